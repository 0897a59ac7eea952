/*
 * A continuation that, when resumed, records the result, flags its label state and emits null to
 * the wrapped FlowCollector, passing itself as the continuation of that emit.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final FlowCollector collector;

    public CollectContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so any state held in the lower 31
        // bits survives.
        this.labelState |= Integer.MIN_VALUE;
        // Whatever emit returns, including a suspension marker, is handed straight back to the
        // caller of invokeSuspend.
        return this.collector.emit(null, this);
    }
}
