/*
 * Immutable snapshot of the forgot-password form: the typed email, whether a request is in flight,
 * whether it was sent, and an optional email error. copy$default derives a new snapshot from an
 * old one. equals compares all four fields, so a state flow treats an equal snapshot as unchanged.
 */
package app.auth;

import compose.AccountBridges;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotUiState {
    public final String email;
    public final boolean isSent;
    public final boolean isSubmitting;
    /**
     * Nullable; the view model stores null here to clear the message.
     */
    public final String emailError;

    public ForgotUiState(String email, boolean isSubmitting, boolean isSent, String emailError) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
        this.isSubmitting = isSubmitting;
        this.isSent = isSent;
        this.emailError = emailError;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static ForgotUiState copy$default(ForgotUiState state, String email, boolean isSubmitting, boolean isSent, String emailError, int mask) {
        // Mask bits are 1 email, 2 isSubmitting, 4 isSent and 8 emailError. With mask 7 only
        // emailError comes from the argument; with mask 13 only isSubmitting does.
        if ((mask & 1) != 0) {
            email = state.email;
        }
        boolean newSubmitting = (mask & 2) != 0 ? state.isSubmitting : isSubmitting;
        boolean newSent = (mask & 4) != 0 ? state.isSent : isSent;
        String newEmailError = (mask & 8) != 0 ? state.emailError : emailError;
        // Throws NullPointerException on a null state even when no mask bit reads from it. The
        // email check after it rejects a null email only when bit 1 is clear.
        state.getClass();
        Intrinsics.checkNotNullParameter(email, "email");
        return new ForgotUiState(email, newSubmitting, newSent, newEmailError);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotUiState)) {
            return false;
        }
        ForgotUiState forgotUiState = (ForgotUiState) obj;
        if (!Intrinsics.areEqual(this.email, forgotUiState.email) || this.isSubmitting != forgotUiState.isSubmitting || this.isSent != forgotUiState.isSent) {
            return false;
        }
        return Intrinsics.areEqual(this.emailError, forgotUiState.emailError);
    }

    public final int hashCode() {
        int result = AccountBridges.hashStep(AccountBridges.hashStep(this.email.hashCode() * 31, this.isSubmitting, 31), this.isSent, 31);
        String emailError = this.emailError;
        return result + (emailError == null ? 0 : emailError.hashCode());
    }

    public final String toString() {
        return "ForgotUiState(email=" + this.email + ", isSubmitting=" + this.isSubmitting + ", isSent=" + this.isSent + ", emailError=" + this.emailError + ")";
    }
}
