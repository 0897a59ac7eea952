/*
 * Kotlin coroutine continuation for NoteEditorViewModel.saveNote, keeping the view model, a Note
 * and a long across suspension.
 */
package app.notes.editor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.calnotro.android.data.model.Note;

public final class SaveNoteContinuation extends ContinuationImpl {
    public int label;
    public NoteEditorViewModel L$0;
    public Note L$1;
    public long J$0;
    public Object result;
    public final NoteEditorViewModel this$0;

    public SaveNoteContinuation(NoteEditorViewModel noteEditorViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = noteEditorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, the coroutine flag for a resumed call, before re-entering
        // saveNote with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveNote(this);
    }
}
