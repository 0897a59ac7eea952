/*
 * Replays one FormButton call when Compose restarts its scope. invoke takes the new Composer and
 * discards the incoming int. It forces bit 0 on the first stored mask and runs that through
 * updateChangedFlags, then calls FormButton with the stored values. The fields are final, so every
 * replay uses the values captured at construction.
 */
package app.forms;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.FormButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of one FormButton call so it can be repeated with the same values and
 * change masks.
 */
public final class FormButtonContent implements Function2 {

    public final boolean outlined;
    public final boolean loading;
    public final Modifier modifier;
    public final String loadingText;
    public final boolean enabled;
    /**
     * Passed as FormButton's two trailing int arguments, this one first.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final String text;
    public final Function0 onClick;

    public FormButtonContent(String text, Function0 onClick, Modifier modifier, boolean loading, boolean enabled, String loadingText, boolean outlined, int changedFlags, int changedFlags2) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.loading = loading;
        this.enabled = enabled;
        this.loadingText = loadingText;
        this.outlined = outlined;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        // The second argument is unboxed but not used; only the stored masks decide what
        // FormButton receives.
        Composer composer = (Composer) p;
        ((Integer) p2).intValue();

        // Sets the lowest bit of changedFlags before updating it; changedFlags2 is passed through
        // untouched.
        int mask = this.changedFlags | 1;
        // For a stored 6 the mask is 7. A stored value whose bit 0 is already set is unchanged by
        // the OR.
        int flags = RecomposeScopeImplKt.updateChangedFlags(mask);
        String text = this.text;
        boolean outlined = this.outlined;

        int changed2 = this.changedFlags2;
        FormButtonKt.FormButton(
                text,
                this.onClick,
                this.modifier,
                this.loading,
                this.enabled,
                this.loadingText,
                outlined,
                composer,
                flags,
                changed2
        );

        return Unit.INSTANCE;
    }
}
