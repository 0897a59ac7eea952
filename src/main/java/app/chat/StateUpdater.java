/*
 * Callback that writes its argument into one captured MutableState: kind 0 stores a Boolean, and
 * any other kind stores a Note.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import com.calnotro.android.data.model.Note;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdater implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateUpdater(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                // There is no null check here, so a null argument is stored as it is.
                Boolean value = (Boolean) p1;
                this.state.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                Note note = (Note) p1;
                // Throws on a null note, so this branch never writes null into the state.
                Intrinsics.checkNotNullParameter(note, "it");
                this.state.setValue(note);
                return Unit.INSTANCE;
            }
        }
    }
}
