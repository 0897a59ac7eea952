/*
 * invokeSuspend stores the resume value and re-enters streamProvider with this object as its
 * continuation, so the call continues from the step saved in label.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for ChatViewModel.streamProvider. It keeps builder and label across a
 * suspension.
 */
public final class StreamProviderContinuation extends ContinuationImpl {
    /**
     * builder carries the partial answer over each suspension.
     */
    public StringBuilder builder;
    public Object result;
    /**
     * owner is the view model on which streamProvider runs again.
     */
    public final ChatViewModel owner;
    public int label;

    public StreamProviderContinuation(ChatViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.streamProvider(null, null, null, null, null, this);
    }
}
