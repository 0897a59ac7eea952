/*
 * Reset-password counterpart of the login navigation effect, written as a coroutine body. It
 * checks the observed ResetUiState and, when navigateToNotes is set, calls onSuccess and then
 * replaces the view model state with a copy built by ResetUiState.copy.
 */
package app.auth;

import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetNavigationEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onSuccess;
    public final ResetViewModel viewModel;
    public final State state;

    public ResetNavigationEffect(Function0 onSuccess, ResetViewModel resetViewModel, State state, Continuation completion) {
        super(2, completion);
        this.onSuccess = onSuccess;
        this.viewModel = resetViewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ResetNavigationEffect(this.onSuccess, this.viewModel, this.state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance runs for each invocation. invokeSuspend never suspends, so the work is
        // done before Unit is returned.
        ResetNavigationEffect effect = (ResetNavigationEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value before any state is read.
        ResultKt.throwOnFailure(obj);
        if (((ResetUiState) this.state.getValue()).navigateToNotes) {
            this.onSuccess.invoke();
            ResetViewModel viewModel = this.viewModel;
            MutableStateFlow mutableStateFlow;
            Object value;
            // Retries the compareAndSet with the newest value until no concurrent write
            // intervenes; viewModel.stateFlow is re-read on each pass.
            do {
                mutableStateFlow = viewModel.stateFlow;
            } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ResetUiState.copy((ResetUiState) value, null, false, null, null, false, 15)));
        }
        return Unit.INSTANCE;
    }
}
