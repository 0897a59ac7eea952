package app.settings;

import app.ui.ToggleRows;

import R2.o_2;

import Y.d_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

/** Restart lambda that recomposes the toggle row with the same arguments. */
public final class SettingsRow implements e3.d_2 {
    public final d_2 icon;
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changed;

    public SettingsRow(d_2 icon, String title, String subtitle, boolean checked, Function1 onCheckedChange, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming flags argument is ignored; only the flags captured at construction are
        // reused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 forces the restarted call to recompose instead of skipping.
        // updateChangedFlags then rebuilds the rest of the word for a fresh invocation.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ToggleRows.toggleRow(this.icon, this.title, this.subtitle, this.checked, this.onCheckedChange, composer, updateChangedFlags);
        return o_2.a;
    }
}
