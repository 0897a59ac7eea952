package app.auth2;

import androidx.compose.runtime.State;

import core.VoidResult;
import flow.MutableStateFlow;
import jobs.JobScope;
import lambdas.SuspendBlock;
import result.ResultHelperKt;
import suspending.Resumable;

/**
 * One-shot navigation effect for the reset screen. It runs onSuccess when navigateToNotes is set,
 * then rewrites the state.
 */
public final class ResetNavigationEffect extends SuspendBlock implements functions.ComposableFunction2 {
    public final functions.ComposableFunction0 onSuccess;
    public final ResetViewModel viewModel;
    public final State state;

    public ResetNavigationEffect(functions.ComposableFunction0 onSuccess, ResetViewModel resetViewModel, State state, Resumable completion) {
        super(2, completion);
        this.onSuccess = onSuccess;
        this.viewModel = resetViewModel;
        this.state = state;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        ResetViewModel viewModel = this.viewModel;
        State state = this.state;
        return new ResetNavigationEffect(this.onSuccess, viewModel, state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a fresh instance and runs it synchronously. It returns unit, not
        // invokeSuspend's result.
        ResetNavigationEffect effect = (ResetNavigationEffect) create((JobScope) obj, (Resumable) obj2);
        VoidResult unit = VoidResult.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before the state is read.
        ResultHelperKt.throwIfFailure(obj);
        if (((ResetUiState) this.state.getValue()).navigateToNotes) {
            // onSuccess runs before the state update.
            this.onSuccess.invoke();
            ResetViewModel viewModel = this.viewModel;
            MutableStateFlow mutableStateFlow;
            Object value;
            // The compare-and-set loop rereads stateFlow on each pass and retries, so a concurrent
            // update is not overwritten.
            do {
                mutableStateFlow = viewModel.stateFlow;
            } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ResetUiState.copy$default((ResetUiState) value, null, false, null, null, false, 15)));
        }
        return VoidResult.INSTANCE;
    }
}
