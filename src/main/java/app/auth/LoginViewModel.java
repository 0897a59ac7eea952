/*
 * Owns the login form state in a MutableStateFlow, published read-only as uiState. setEmail and
 * setPassword each replace one field and clear its error. submit validates the form and then
 * either writes the field errors, or marks the form as submitting and launches
 * LoginSubmitCoroutine in the view model scope.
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

public final class LoginViewModel extends ViewModel {
    public final AuthSessionManager authRepo;
    public final MutableStateFlow stateFlow;
    public final StateFlow uiState;

    public LoginViewModel(AuthSessionManager authRepo) {
        Intrinsics.checkNotNullParameter(authRepo, "authRepo");
        this.authRepo = authRepo;
        this.stateFlow = StateFlowKt.MutableStateFlow(new LoginUiState("", "", null, null, null, false, false));
        this.uiState = FlowKt.asStateFlow(this.stateFlow);
    }

    public final void submit() {
        MutableStateFlow state = this.stateFlow;
        LoginUiState loginUiState = (LoginUiState) state.getValue();
        if (loginUiState.isSubmitting) {
            return;
        }
        // Only the email is trimmed and lowercased with Locale.ROOT. The password is checked as
        // typed and fails only when empty, so a password made of spaces passes.
        String email = StringsKt.trim(loginUiState.email).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(email, "toLowerCase(...)");
        String emailError;
        if (!Validators.isValidEmail(email)) {
            emailError = "Enter a valid email.";
        } else {
            emailError = null;
        }
        String passwordError;
        if (loginUiState.password.length() == 0) {
            passwordError = "Enter your password.";
        } else {
            passwordError = null;
        }
        // Both checks run before this branch, so the user sees the email and password messages
        // together rather than one at a time.
        if (emailError == null && passwordError == null) {
            Object value;
            // Mask 79 keeps both fields, both field errors and navigateToNotes, clears formError,
            // and sets isSubmitting.
            while (!state.compareAndSet(value = state.getValue(), LoginUiState.copy$default((LoginUiState) value, null, null, null, null, null, true, false, 79))) {}
            // The coroutine receives loginUiState, the snapshot read before isSubmitting was set,
            // together with the normalized email.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginSubmitCoroutine(this, email, loginUiState, null));
            return;
        }
        Object value;
        // Mask 115 writes both computed errors, so a field that now passes has its old message
        // replaced by null.
        while (!state.compareAndSet(value = state.getValue(), LoginUiState.copy$default((LoginUiState) value, null, null, emailError, passwordError, null, false, false, 115))) {}
    }

    /** Email setter for the form; clears the email error (mask 0x7A keeps the rest). */
    public final void setEmail(String email) {
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), LoginUiState.copy$default((LoginUiState) value, email, null, null, null, null, false, false, 0x7A))) {}
    }

    /** Password setter for the form; clears the password error (mask 0x75 keeps the rest). */
    public final void setPassword(String password) {
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), LoginUiState.copy$default((LoginUiState) value, null, password, null, null, null, false, false, 0x75))) {}
    }
}
