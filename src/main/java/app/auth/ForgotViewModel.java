/*
 * Holds the forgot-password form state in a MutableStateFlow, exposed read-only as uiState, and
 * drives submission. setEmail edits the email. submit validates the normalized address and then
 * either records an error, or marks the form as submitting and launches ForgotSubmitCoroutine in
 * the view model scope with that address.
 */
package app.auth;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import validation.Validators;

public final class ForgotViewModel extends ViewModel {
    public final AuthSessionManager authRepo;
    public final MutableStateFlow stateFlow;
    public final StateFlow uiState;

    public ForgotViewModel(AuthSessionManager authRepo) {
        Intrinsics.checkNotNullParameter(authRepo, "authRepo");
        this.authRepo = authRepo;
        this.stateFlow = StateFlowKt.MutableStateFlow(
                new ForgotUiState("", false, false, null)
        );
        this.uiState = FlowKt.asStateFlow(this.stateFlow);
    }

    public final void submit() {
        MutableStateFlow state = this.stateFlow;
        ForgotUiState current = (ForgotUiState) state.getValue();
        // While a submit is in flight, further calls do nothing, so repeated taps start only one
        // request.
        if (current.isSubmitting) {
            return;
        }
        String email = StringsKt.trim(current.email).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(email, "toLowerCase(...)");
        if (!Validators.isValidEmail(email)) {
            Object value;
            // Each compareAndSet loop re-reads the current value and retries until no other update
            // has slipped in between the read and the write.
            while (!state.compareAndSet(value = state.getValue(), ForgotUiState.copy$default((ForgotUiState) value, null, false, false, "Enter a valid email.", 7))) {}
            return;
        }
        Object value;
        while (!state.compareAndSet(value = state.getValue(), ForgotUiState.copy$default((ForgotUiState) value, null, true, false, null, 13))) {}
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForgotSubmitCoroutine(this, email, null));
    }

    /** Email setter for the form; clears the email error (mask 6 keeps the flags). */
    public final void setEmail(String email) {
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ForgotUiState.copy$default((ForgotUiState) value, email, false, false, null, 6))) {}
    }
}
