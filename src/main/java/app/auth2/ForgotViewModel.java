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

/**
 * Holds forgot-password form state. uiState is a read-only view of stateFlow.
 */
public final class ForgotViewModel extends ViewModel {
    public final AuthSessionManager authRepo;
    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow uiState;

    public ForgotViewModel(AuthSessionManager authRepo) {
        Intrinsics.checkNotNullParameter(authRepo, "authRepo");
        this.authRepo = authRepo;
        this.stateFlow = MutableStateFlows.create(
                new ForgotUiState("", false, false, null)
        );
        this.uiState = new ReadOnlyStateFlow(this.stateFlow);
    }

    public final void submit() {
        MutableStateFlow state = this.stateFlow;
        ForgotUiState current = (ForgotUiState) state.getValue();
        // A submit made while one is in flight is dropped.
        if (current.isSubmitting) {
            return;
        }
        String lowerCase = TextUtils.trim(current.email).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        TextPattern emailPattern = Validators.emailPattern;
        if (!VoiceInputState.isValidEmail(lowerCase)) {
            Object value;
            // Mask 7 keeps email, isSubmitting and isSent and sets only emailError. No request
            // starts. The loop retries until compare-and-set lands on the latest value.
            while (!state.compareAndSet(value = state.getValue(), ForgotUiState.copy$default((ForgotUiState) value, null, false, false, "Enter a valid email.", 7))) {}
            return;
        }
        Object value;
        // Mask 13 keeps email, isSent and emailError and sets isSubmitting true before the job
        // launches, so a repeat tap returns early.
        while (!state.compareAndSet(value = state.getValue(), ForgotUiState.copy$default((ForgotUiState) value, null, true, false, null, 13))) {}
        Jobs.launch(ViewModelKt.getViewModelScope(this), null, null, new SyncQueueHolder(this, lowerCase, null), 3);
    }
}
