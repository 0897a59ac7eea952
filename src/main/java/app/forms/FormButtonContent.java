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
public final class FormFieldContent implements Function2 {

    public final boolean singleLine;
    public final boolean enabled;
    public final Modifier modifier;
    public final String hint;
    public final boolean isError;
    public final int changedFlags;
    public final int changedFlags2;
    public final String text;
    public final Function0 onClick;

    public FormFieldContent(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean isError, String hint, boolean singleLine, int changedFlags, int changedFlags2) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.isError = isError;
        this.hint = hint;
        this.singleLine = singleLine;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p, Object p2) {
        Composer composer = (Composer) p;
        ((Integer) p2).intValue();

        // Sets the lowest bit of changedFlags before updating it; changedFlags2 is passed through
        // untouched.
        int mask = this.changedFlags | 1;
        int flags = RecomposeScopeImplKt.updateChangedFlags(mask);
        String text = this.text;
        boolean singleLine = this.singleLine;

        int changed2 = this.changedFlags2;
        FormButtonKt.FormButton(
                text,
                this.onClick,
                this.modifier,
                this.enabled,
                this.isError,
                this.hint,
                singleLine,
                composer,
                flags,
                changed2
        );

        return Unit.INSTANCE;
    }
}
