package app.auth2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.Locale;

import app.auth.AuthSessionManager;
import flow.MutableStateFlow;
import flow.MutableStateFlows;
import flow.ReadOnlyStateFlow;
import input.VoiceInputState;
import intrinsics.Intrinsics;
import jobs.Jobs;
import patterns.TextPattern;
import text.TextUtils;
import validation.Validators;

public final class LoginViewModel extends ViewModel {
    public final AuthSessionManager authRepo;
    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow uiState;

    public LoginViewModel(AuthSessionManager authRepo) {
        Intrinsics.checkNotNullParameter(authRepo, "authRepo");
        this.authRepo = authRepo;
        this.stateFlow = MutableStateFlows.create(new LoginUiState("", "", null, null, null, false, false));
        this.uiState = new ReadOnlyStateFlow(this.stateFlow);
    }

    /**
     * Validates the form. When both checks pass it starts the login job; otherwise it writes field
     * errors and starts nothing.
     */
    public final void submit() {
        MutableStateFlow state = this.stateFlow;
        LoginUiState loginUiState = (LoginUiState) state.getValue();
        if (loginUiState.isSubmitting) {
            return;
        }
        String lowerCase = TextUtils.trim(loginUiState.email).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        TextPattern emailPattern = Validators.emailPattern;
        String strValidateEmail;
        // Both checks run before the decision, so email and password errors appear together.
        if (!VoiceInputState.isValidEmail(lowerCase)) {
            strValidateEmail = "Enter a valid email.";
        } else {
            strValidateEmail = null;
        }
        String strValidatePassword;
        // The password is only checked for being empty and is not trimmed, so a single space
        // passes.
        if (loginUiState.password.length() == 0) {
            strValidatePassword = "Enter your password.";
        } else {
            strValidatePassword = null;
        }
        if (strValidateEmail == null && strValidatePassword == null) {
            Object value;
            // Mask 79 (0x4F) keeps email, password, both field errors and navigateToNotes, clears
            // formError, and sets isSubmitting true before the launch. The job receives the
            // normalized email and the state read at the start of submit.
            while (!state.compareAndSet(value = state.getValue(), LoginUiState.copy$default((LoginUiState) value, null, null, null, null, null, true, false, 79))) {}
            Jobs.launch(ViewModelKt.getViewModelScope(this), null, null, new LoginSubmitCoroutine(this, lowerCase, loginUiState, null), 3);
            return;
        }
        Object value;
        // Mask 115 replaces only emailError and passwordError.
        while (!state.compareAndSet(value = state.getValue(), LoginUiState.copy$default((LoginUiState) value, null, null, strValidateEmail, strValidatePassword, null, false, false, 115))) {}
    }
}
