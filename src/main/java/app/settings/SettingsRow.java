/*
 * Captures the arguments of one ToggleRows.toggleRow call, so the composition runtime can replay
 * that call later as a Function2 of (Composer, Integer). invoke ignores the integer it is given.
 * It derives fresh flags from the captured changed value and repeats the call with the same icon,
 * texts, checked state and callback.
 */
package app.settings;

import app.ui.ToggleRows;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda that recomposes the toggle row with the same arguments. */
public final class SettingsRow implements Function2 {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final Function1 onCheckedChange;
    /**
     * These are the changed flags from the original call. On replay, invoke ORs in 1 and passes
     * the result through updateChangedFlags before reusing it.
     */
    public final int changed;

    public SettingsRow(ImageVector icon, String title, String subtitle, boolean checked, Function1 onCheckedChange, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The replay goes through the same entry point as the first call, so any change to
        // toggleRow's parameters must be reflected here too.
        ToggleRows.toggleRow(this.icon, this.title, this.subtitle, this.checked, this.onCheckedChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
