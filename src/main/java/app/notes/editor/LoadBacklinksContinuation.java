/*
 * Carries loadBacklinks across a suspension. Each resume stores the delivered result and calls
 * loadBacklinks again with this same object, so the method picks up from its saved label.
 */
package app.notes.editor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for loadBacklinks. L$0 keeps the view model across the suspension point.
 */
public final class LoadBacklinksContinuation extends ContinuationImpl {
    public NoteEditorViewModel L$0;
    public Object result;
    public int label;
    public final NoteEditorViewModel this$0;

    public LoadBacklinksContinuation(NoteEditorViewModel noteEditorViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = noteEditorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume; the lower bits keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadBacklinks(this);
    }
}
