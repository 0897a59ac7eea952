package app.forms;

import app.work.LabelsKt;

import L.q_2;

import R2.o_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import e3.d_2;

/**
 * Mode 0 calls Label, and every other mode takes the default branch. Both branches set the lowest
 * changed bit first.
 */
public final class ActionContent implements d_2 {

    public final int mode;
    public final q_2 modifier;
    public final int changedFlags;
    public final String text;

    public ActionContent(String text, q_2 modifier, int changedFlags, int mode) {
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

                composer = (Composer) p;
                ((Integer) changed).intValue();

                int flags = this.changedFlags;
                // ORing in 1 sets the lowest bit before the update. The incoming changed argument
                // is unboxed but not used.
                flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);

                LabelsKt.Label(this.text, this.modifier, composer, flags);
                return o_2.a;

            default:

                composer = (Composer) p;
                ((Integer) changed).intValue();

                int updatedFlags = this.changedFlags;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(updatedFlags | 1);

                H3.d_2.g(this.text, this.modifier, composer, updatedFlags);

                return o_2.a;
        }
    }
}
