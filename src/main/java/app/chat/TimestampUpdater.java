package app.chat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import actions.PendingAction;
import concurrent.TaskScope;
import continuations.Resumable;
import core.VoidResult;
import tasks.SuspendTask;
import h3.SharedUtils;

/**
 * Suspend task that copies current into latest only when current is strictly larger, then performs
 * onIncreased once. For example, with current 5 and latest 3, latest becomes 5 and the action
 * runs; a repeat with 5 and 5 does nothing.
 */
public final class TimestampUpdater extends SuspendTask implements functions.ComposableFunction2 {

    public Object value;
    public final MutableState latest;
    public final State current;
    public final PendingAction onIncreased;

    public TimestampUpdater(MutableState latest, State current, PendingAction existingText, Resumable completion) {
        super(2, completion);
        this.latest = latest;
        this.current = current;
        this.onIncreased = existingText;
    }

    @Override
    public final Resumable create(Object value, Resumable completion) {
        PendingAction onIncreased;
        State current = this.current;
        onIncreased = this.onIncreased;
        // Each run gets a fresh instance, so the scope stored in value belongs to that run alone.
        TimestampUpdater tempValueToUse = new TimestampUpdater(this.latest, current, onIncreased, completion);
        tempValueToUse.value = value;
        return tempValueToUse;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        TimestampUpdater _this = (TimestampUpdater) this.create((TaskScope) scopeArg, (Resumable) completionArg);
        VoidResult localVoidResult = VoidResult.INSTANCE;
        // The body runs synchronously here, and the caller always receives VoidResult.
        _this.invokeSuspend(localVoidResult);
        return localVoidResult;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        PendingAction onIncreased;
        SharedUtils.throwIfFailure(result);
        TaskScope scope = (TaskScope) this.value;
        // Only a newer value is stored, and the action runs once for it
        if ((((Number) this.current.getValue()).longValue()) > (((Number) this.latest.getValue()).longValue())) {
            // latest is written before the action runs, so a throwing action still leaves the new
            // value recorded.
            this.latest.setValue(new Long(((Number) this.current.getValue()).longValue()));
            onIncreased = this.onIncreased;
            try {
                onIncreased.perform();
            } catch (Throwable throwable) {
                // The converted failure is not used, so a throw from the action is not rethrown
                // here.
                SharedUtils.toFailure(throwable);
            }
        }

        return VoidResult.INSTANCE;
    }
}
