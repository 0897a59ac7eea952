package app.forms;

import H3.l_2;

import L.q_2;

import R2.o_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import h3.SharedUtils;

import e3.a_2;
import e3.d_2;

import kotlin.jvm.functions.Function1;

/**
 * The two constructors fix mode. The one taking onValueChange gives 0 and calls PasswordField; the
 * one taking an icon gives 1.
 */
public final class FieldWrapper implements d_2 {

    public final int mode;
    public final q_2 modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlags2;
    public final String label;
    public final a_2 onAction;

    // an icon in mode 1, a string in mode 0
    public final Object extra;
    public final String text;

    /**
     * Holds onValueChange in mode 0 and the trailing action in mode 1. invoke casts it by mode, so
     * a value of the other kind would throw.
     */
    public final R2.c_2 trailing;

    public FieldWrapper(String text, String label, Y.d_2 icon, boolean enabled, a_2 onAction, a_2 trailing, q_2 modifier, int changedFlags, int changedFlags2) {
        this.mode = 1;
        this.text = text;
        this.label = label;
        this.extra = icon;
        this.enabled = enabled;
        this.onAction = onAction;
        this.trailing = trailing;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public FieldWrapper(String text, String label, Function1 onValueChange, q_2 modifier,
                        boolean enabled, String extra, a_2 onAction, int changedFlags, int changedFlags2) {
        this.mode = 0;
        this.text = text;
        this.label = label;
        this.trailing = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.extra = extra;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p, Object changed) {

        switch (this.mode) {
            case 0: {

                Composer composer = (Composer) p;
                ((Integer) changed).intValue();

                // Sets the lowest bit of changedFlags before updating it; changedFlags2 is passed
                // on unchanged.
                int mask = this.changedFlags | 1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(mask);
                String text = this.text;
                String label = this.label;
                // These casts hold because each constructor sets mode together with the matching
                // field types.
                Function1 onValueChange = (Function1) this.trailing;
                q_2 modifier = this.modifier;
                boolean enabled = this.enabled;
                String extra = (String) this.extra;
                a_2 onAction = this.onAction;
                int changedFlags2 = this.changedFlags2;

                SharedUtils.PasswordField(
                        text,
                        label,
                        onValueChange,
                        modifier,
                        enabled,
                        extra,
                        onAction,
                        composer,
                        flags,
                        changedFlags2
                );

                return o_2.a;
            }

            default: {

                Composer composer = (Composer) p;
                ((Integer) changed).intValue();

                int mask = this.changedFlags | 1;
                int flags = RecomposeScopeImplKt.updateChangedFlags(mask);
                String txt = this.text;
                String l = this.label;
                Y.d_2 ic = (Y.d_2) this.extra;
                boolean isEnabled = this.enabled;
                a_2 action = this.onAction;
                a_2 trail = (a_2) this.trailing;
                q_2 mod = this.modifier;

                int changedFlags2 = this.changedFlags2;
                // Arguments follow the order captured by the mode 1 constructor, with the modifier
                // after the trailing action.
                l_2.f(txt, l, ic, isEnabled, action, trail, mod, composer, flags, changedFlags2);

                return o_2.a;
            }
        }

    }
}
