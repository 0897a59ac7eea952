/*
 * Captures every argument of AuthField and, when invoked with a Composer and a boxed int, calls
 * AuthField again with exactly those values. The incoming int is unboxed but never read, so the
 * stored flag words alone decide what AuthField receives.
 */
package app.forms;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.auth.AuthFieldKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

public final class TextFieldBlock implements Function2 {

    public final Function0 trailing;
    public final boolean enabled;
    public final Modifier modifier;
    public final String supportingText;
    public final String placeholder;
    public final int maxLines;
    /**
     * Passed straight to AuthField as one of the four KeyboardType values.
     */
    public final KeyboardType keyboardType;
    public final int defaultFlags;
    public final String label;
    public final Function1 onValueChange;
    public final String text;
    public final int changedFlags2;
    public final int changedFlags;
    public final boolean readOnly;

    /**
     * Arguments are stored in AuthField's parameter order. In the call, the Composer is inserted
     * between readOnly and the three int words.
     */
    public TextFieldBlock(String text, String label, Function1 onValueChange, Modifier modifier, String placeholder, boolean enabled, String supportingText, KeyboardType keyboardType, int maxLines, Function0 trailing, boolean readOnly, int changedFlags, int changedFlags2, int defaultFlags) {
        this.text = text;
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.supportingText = supportingText;
        this.keyboardType = keyboardType;
        this.maxLines = maxLines;
        this.trailing = trailing;
        this.readOnly = readOnly;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p, Object changed) {
        Composer composer = (Composer) p;
        ((Integer) changed).intValue();

        // Only the first word is OR-ed with 1 before updateChangedFlags. The second goes through
        // updateChangedFlags without it, and defaultFlags is forwarded untouched.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        String text = this.text;
        boolean readOnly = this.readOnly;
        int defaults = this.defaultFlags;

        AuthFieldKt.AuthField(
                text,
                this.label,
                this.onValueChange,
                this.modifier,
                this.placeholder,
                this.enabled,
                this.supportingText,
                this.keyboardType,
                this.maxLines,
                this.trailing,
                readOnly,
                composer,
                flags,
                flags2,
                defaults
        );

        return Unit.INSTANCE;
    }
}
