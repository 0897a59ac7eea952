/*
 * Adapts an optional no-argument callback into a keyboard-action handler. Invoking it with a
 * KeyboardActionScope runs onAction if one was supplied and returns Unit.
 */
package app.forms;

import androidx.compose.foundation.text.KeyboardActionScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardActionLambda implements Function1 {

    public final int mode;
    public final Function0 onAction;

    public KeyboardActionLambda(Function0 onAction, int mode) {
        this.mode = mode;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object p) {
        int mode = this.mode;
        KeyboardActionScope scope = (KeyboardActionScope) p;
        switch (mode) {
            case 0:

                // The scope must be non-null; checkNotNullParameter throws before onAction is even
                // looked at.
                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                Function0 onAction = this.onAction;
                // A null onAction turns the key action into a no-op that still returns Unit.
                if (onAction != null) {
                    onAction.invoke();
                }

                return Unit.INSTANCE;
            default:

                Intrinsics.checkNotNullParameter(scope, "$this$KeyboardActions");
                Function0 action = this.onAction;
                if (action != null) {
                    action.invoke();
                }

                return Unit.INSTANCE;
        }
    }
}
