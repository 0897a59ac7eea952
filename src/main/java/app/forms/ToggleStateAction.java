package app.forms;

import R2.o_2;

import androidx.compose.runtime.MutableState;

import app.data.dao.FlagStates;

import e3.a_2;

/**
 * tag picks one fixed write to state. Tags 2, 6 and 7 all store false; 8 and every unlisted tag
 * store null.
 */
public final class ToggleStateAction implements a_2 {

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

                // Toggling unboxes the current value, so a null state here throws
                // NullPointerException.
                this.state.setValue(!((Boolean) this.state.getValue()));
                return o_2.a;

            case 1:

                this.state.setValue(true);
                return o_2.a;

            case 2:

                this.state.setValue(false);
                return o_2.a;

            case 3:

                // Tags 3 to 5 go through FlagStates instead of writing state directly.
                FlagStates.setFlag(this.state, true);
                return o_2.a;

            case 4:

                FlagStates.setFlag(this.state, false);
                return o_2.a;

            case 5:

                FlagStates.updateFlag(this.state, false);
                return o_2.a;

            case 6:

                this.state.setValue(false);
                return o_2.a;

            case 7:

                this.state.setValue(false);
                return o_2.a;

            case 8:

                this.state.setValue(null);
                return o_2.a;

            default:

                this.state.setValue(null);
                return o_2.a;
        }
    }
}
