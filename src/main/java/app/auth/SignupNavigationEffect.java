/*
 * A coroutine body, given the sign-up screen's State, that turns the navigateToVerify flag into a
 * single onVerify call. invoke builds a fresh copy through create and runs it once. invokeSuspend
 * reads the current state; only when the flag is set does it trim and lower-case the email, call
 * onVerify with it, then clear the flag in the view model's flow with a compareAndSet loop. Once
 * the flag is cleared, later runs do nothing.
 */
package app.auth;

import androidx.compose.runtime.State;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Coroutine body that reacts to a verification request in the signup state. create builds a fresh
 * instance with the same view model, state and callback.
 */
public final class SignupNavigationEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RegisterViewModel viewModel;
    public final State uiState;
    public final Function1 onVerify;

    public SignupNavigationEffect(Function1 onVerify, RegisterViewModel viewModel, State uiState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onVerify = onVerify;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance with the given continuation, so separate runs don't share
        // one.
        return new SignupNavigationEffect(this.onVerify, this.viewModel, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignupNavigationEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any work.
        ResultKt.throwOnFailure(obj);
        State state = this.uiState;
        // When verification is requested, pass on the normalized email and clear the request.
        if (((SignupUiState) state.getValue()).navigateToVerify) {
            String email = StringsKt.trim(((SignupUiState) state.getValue()).email).toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(email, "toLowerCase(...)");
            // onVerify runs before the request flag is cleared.
            this.onVerify.invoke(email);
            MutableStateFlow stateFlow = this.viewModel.uiState;
            while (true) {
                Object value = stateFlow.getValue();
                SignupUiState signupUiState = (SignupUiState) value;
                // Mask 1023 keeps every field except navigateToVerify, which becomes false, so the
                // request is consumed once handled.
                if (stateFlow.compareAndSet(value, SignupUiState.copy(signupUiState, null, null, null, false, null, null, null, false, null, false, false, 1023))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
