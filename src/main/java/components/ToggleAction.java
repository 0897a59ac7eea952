/*
 * Click handler that passes the inverse of the captured checked value to onChange, so each call
 * asks for a flip relative to the state it was built with.
 */
package components;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final boolean checked;

    public final Function1 onChange;

    public ToggleAction(boolean checked, Function1 onChange) {
        this.onChange = onChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        onChange.invoke(!checked);
        return Unit.INSTANCE;
    }
}
