/*
 * Invoked with no arguments, it reads the id from the stored note and hands it to the stored
 * one-argument callback, then returns Unit.
 */
package app.notes.editor;

import com.calnotro.android.data.model.Note;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

// Passes the id of the clicked note to the click callback.
public final class NoteClickAction implements Function0 {
    public final int variant;
    public final Function1 $onClick;
    public final Note $note;

    public NoteClickAction(Function1 action, Note item, int variant) {
        this.variant = variant;
        this.$onClick = action;
        this.$note = item;
    }

    @Override
    public final Object invoke() {
        // Every variant value, including 0, takes the same steps, so the variant never changes
        // what is sent.
        switch (this.variant) {
            case 0:
                {
                    String id = this.$note.id;
                    this.$onClick.invoke(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String id = this.$note.id;
                    this.$onClick.invoke(id);
                    return Unit.INSTANCE;
                }
        }
    }
}
