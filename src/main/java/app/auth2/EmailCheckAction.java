package app.auth2;

import androidx.compose.runtime.State;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

import f3.l_2;
import s3.f0_2;
import X2.i;

/**
 * Coroutine body that reacts to a verification request in the signup state. create builds a fresh
 * instance with the same view model, state and callback.
 */
public final class EmailCheckAction extends i implements e3.d_2 {
    public final RegisterViewModel viewModel;
    public final State uiState;
    public final Function1 onVerify;

    public EmailCheckAction(Function1 onVerify, RegisterViewModel viewModel, State uiState, V2.d_2 continuation) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.onVerify = onVerify;
        super(2, continuation);
    }

    @Override
    public final V2.d_2 create(Object obj, V2.d_2 continuation) {
        return new EmailCheckAction(this.onVerify, this.viewModel, this.uiState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmailCheckAction) create((p3.y_2) obj, (V2.d_2) obj2)).invokeSuspend(R2.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        h3.a_2.b0(obj);
        State state = this.uiState;
        // When verification is requested, pass on the normalized email and clear the request.
        if (((SignupUiState) state.getValue()).navigateToVerify) {
            String email = n3.h_2.h1(((SignupUiState) state.getValue()).email).toString().toLowerCase(Locale.ROOT);
            l_2.e(email, "toLowerCase(...)");
            // onVerify runs before the request flag is cleared.
            this.onVerify.invoke(email);
            f0_2 stateFlow = this.viewModel.uiState;
            while (true) {
                Object value = stateFlow.getValue();
                SignupUiState signupUiState = (SignupUiState) value;
                // Mask 1023 keeps every field except navigateToVerify, which becomes false, so the
                // request is consumed once handled.
                if (stateFlow.j(value, SignupUiState.copy(signupUiState, null, null, null, false, null, null, null, false, null, false, false, 1023))) {
                    break;
                }
            }
        }
        return R2.o_2.a;
    }
}
