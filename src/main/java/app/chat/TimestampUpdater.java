/*
 * A coroutine body that copies current into latest and runs onIncreased whenever current has moved
 * above latest. create copies the three fields into a fresh instance holding the coroutine scope
 * as value, and invoke runs that instance at once.
 */
package app.chat;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import actions.PendingAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TimestampUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;
    public final MutableState latest;
    public final State current;
    public final PendingAction onIncreased;

    public TimestampUpdater(MutableState latest, State current, PendingAction onIncreased, Continuation completion) {
        super(2, completion);
        this.latest = latest;
        this.current = current;
        this.onIncreased = onIncreased;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PendingAction onIncreased;
        State current = this.current;
        onIncreased = this.onIncreased;
        TimestampUpdater updater = new TimestampUpdater(this.latest, current, onIncreased, completion);
        updater.value = value;
        return updater;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        TimestampUpdater _this = (TimestampUpdater) this.create((CoroutineScope) scopeArg, (Continuation) completionArg);
        Unit unit = Unit.INSTANCE;
        // The body runs synchronously here, and the caller always receives Unit.
        _this.invokeSuspend(unit);
        return unit;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        PendingAction onIncreased;
        // Rethrows if the body was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.value;
        // Only a newer value is stored, and the action runs once for it
        if ((((Number) this.current.getValue()).longValue()) > (((Number) this.latest.getValue()).longValue())) {
            // With latest 5 and current 7, latest becomes 7 and the action runs; a later 7 or less
            // changes nothing.
            this.latest.setValue(new Long(((Number) this.current.getValue()).longValue()));
            onIncreased = this.onIncreased;
            try {
                onIncreased.perform();
            } catch (Throwable throwable) {
                // A throw from perform is wrapped and the result dropped, so it never reaches the
                // caller, and latest has already been updated by then.
                ResultKt.createFailure(throwable);
            }
        }

        return Unit.INSTANCE;
    }
}
