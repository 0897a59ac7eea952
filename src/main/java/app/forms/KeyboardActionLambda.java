package app.forms;

import B.q0_2;

import R2.o_2;

import e3.a_2;

import f3.l_2;

import kotlin.jvm.functions.Function1;

/**
 * Both modes run the same code: the receiver is checked, then onAction runs if it is set. A null
 * onAction makes the key action a no-op.
 */
public final class KeyboardActionLambda implements Function1 {

    public final int mode;
    public final a_2 onAction;

    public KeyboardActionLambda(a_2 onAction, int mode) {
        this.mode = mode;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p) {
        int mode = this.mode;
        q0_2 scope = (q0_2) p;
        switch (mode) {
            case 0:

                l_2.f(scope, "$this$KeyboardActions");
                a_2 onAction = this.onAction;
                if (onAction != null) {
                    onAction.invoke();
                }

                return o_2.a;
            default:

                l_2.f(scope, "$this$KeyboardActions");
                a_2 action = this.onAction;
                if (action != null) {
                    action.invoke();
                }

                return o_2.a;
        }
    }
}
