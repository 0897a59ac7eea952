/*
 * Re-runs the Label composable with the text and modifier captured at construction. It is a
 * Function2 taking a Composer and a boxed change int. The incoming int is unboxed but never read.
 * The stored changedFlags, with the lowest bit set, pass through
 * RecomposeScopeImplKt.updateChangedFlags before Label receives them.
 */
package app.forms;


import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {

    public final int mode;
    public final Modifier modifier;
    public final int changedFlags;
    public final String text;

    public ActionContent(String text, Modifier modifier, int changedFlags, int mode) {
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p, Object changed) {
        Composer composer;

        switch (this.mode) {
            case 0:

                // p must be a Composer and changed an Integer; anything else fails the cast with
                // ClassCastException before Label is reached.
                composer = (Composer) p;
                ((Integer) changed).intValue();

                int flags = this.changedFlags;
                // OR-ing 1 sets the lowest bit whatever changedFlags held, so a stored 0 becomes 1
                // before updateChangedFlags sees it.
                flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

                LabelsKt.Label(this.text, this.modifier, composer, flags);
                return Unit.INSTANCE;

            default:

                composer = (Composer) p;
                ((Integer) changed).intValue();

                int updatedFlags = this.changedFlags;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(updatedFlags | 1);

                // Every other mode draws the same Label.
                LabelsKt.Label(this.text, this.modifier, composer, updatedFlags);

                return Unit.INSTANCE;
        }
    }
}
