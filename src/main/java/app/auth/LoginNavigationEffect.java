/*
 * One-shot navigation reaction for the login screen, written as a coroutine body. When the
 * observed LoginUiState has navigateToNotes set, it calls onSuccess and then clears that flag in
 * the view model so the navigation is not repeated.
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

public final class LoginNavigationEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onSuccess;
    public final LoginViewModel viewModel;
    public final State state;

    public LoginNavigationEffect(Function0 onSuccess, LoginViewModel viewModel, State state, Continuation completion) {
        super(2, completion);
        this.onSuccess = onSuccess;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoginNavigationEffect(this.onSuccess, this.viewModel, this.state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each run builds a fresh instance and calls invokeSuspend straight away. The body never
        // suspends, so it finishes before Unit is returned.
        LoginNavigationEffect effect = (LoginNavigationEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        if (((LoginUiState) this.state.getValue()).navigateToNotes) {
            this.onSuccess.invoke();
            LoginViewModel viewModel = this.viewModel;
            MutableStateFlow mutableStateFlow;
            Object value;
            // Mask 63 keeps the six fields tied to bits 1 through 0x20 and writes false to
            // navigateToNotes. The loop retries if a concurrent update intervenes.
            do {
                mutableStateFlow = viewModel.stateFlow;
            } while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), LoginUiState.copy$default((LoginUiState) value, null, null, null, null, null, false, false, 63)));
        }
        return Unit.INSTANCE;
    }
}
