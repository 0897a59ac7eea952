/*
 * A no-argument action that writes to the MutableState it holds, with tag choosing the write. Tag
 * 0 flips a Boolean, 1 and 3 set true, 2 and 4 through 7 set false, and 8 or any other tag sets
 * null.
 */
package app.forms;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {

    public final int tag;
    public final MutableState state;

    public ToggleStateAction(MutableState state, int tag) {
        this.tag = tag;
        this.state = state;
    }

    @Override
    public final Object invoke() {

        switch (this.tag) {
            case 0:

                // The current value is cast and unboxed, so the state must hold a non-null
                // Boolean. Otherwise a NullPointerException or ClassCastException is thrown and
                // nothing is written.
                this.state.setValue(!((Boolean) this.state.getValue()));
                return Unit.INSTANCE;

            case 1:

                this.state.setValue(true);
                return Unit.INSTANCE;

            case 2:

                this.state.setValue(false);
                return Unit.INSTANCE;

            case 3:

                this.state.setValue(true);
                return Unit.INSTANCE;

            case 4:

                this.state.setValue(false);
                return Unit.INSTANCE;

            case 5:

                this.state.setValue(false);
                return Unit.INSTANCE;

            case 6:

                this.state.setValue(false);
                return Unit.INSTANCE;

            case 7:

                this.state.setValue(false);
                return Unit.INSTANCE;

            case 8:

                // Setting null requires a MutableState whose value type allows null; the tag-0
                // flip would fail on such a state afterwards.
                this.state.setValue(null);
                return Unit.INSTANCE;

            default:

                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
