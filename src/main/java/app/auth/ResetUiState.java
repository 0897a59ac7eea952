/*
 * Holds the password-reset screen state as an immutable value: a non-null password, nullable field
 * and form errors, and two flags. Changes go through copy, which builds a new instance. equals
 * compares all five fields, and two null errors count as equal.
 */
package app.auth;

import compose.AccountBridges;
import kotlin.jvm.internal.Intrinsics;

public final class ResetUiState {
    public final String password;
    public final boolean isSubmitting;
    public final String passwordError;
    public final String formError;
    public final boolean navigateToNotes;

    public ResetUiState(String password, boolean isSubmitting, String passwordError, String formError, boolean navigateToNotes) {
        Intrinsics.checkNotNullParameter(password, "password");
        this.password = password;
        this.isSubmitting = isSubmitting;
        this.passwordError = passwordError;
        this.formError = formError;
        this.navigateToNotes = navigateToNotes;
    }

    /**
     * Each set bit in mask keeps the old field and each clear bit takes the argument: 1 password,
     * 2 isSubmitting, 4 passwordError, 8 formError, 16 navigateToNotes. With mask 30 only password
     * changes, so copy(s, "x", false, null, null, false, 30) keeps every other field of s.
     */
    public static ResetUiState copy(ResetUiState resetUiState, String password, boolean isSubmitting, String passwordError, String formError, boolean navigateToNotes, int mask) {
        String password2 = (mask & 1) != 0 ? resetUiState.password : password;
        boolean isSubmitting2 = (mask & 2) != 0 ? resetUiState.isSubmitting : isSubmitting;
        String passwordError2 = (mask & 4) != 0 ? resetUiState.passwordError : passwordError;
        String formError2 = (mask & 8) != 0 ? resetUiState.formError : formError;
        boolean navigateToNotes2 = (mask & 16) != 0 ? resetUiState.navigateToNotes : navigateToNotes;
        // Makes a null source throw NullPointerException even when mask is 0 and none of its
        // fields were read.
        resetUiState.getClass();
        // Passing a null password with bit 1 clear throws here.
        Intrinsics.checkNotNullParameter(password2, "password");
        return new ResetUiState(password2, isSubmitting2, passwordError2, formError2, navigateToNotes2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetUiState)) {
            return false;
        }
        ResetUiState resetUiState = (ResetUiState) obj;
        String otherPassword = resetUiState.password;
        if (!Intrinsics.areEqual(this.password, otherPassword)) {
            return false;
        }
        if (this.isSubmitting != resetUiState.isSubmitting) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordError, resetUiState.passwordError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formError, resetUiState.formError)) {
            return false;
        }
        return this.navigateToNotes == resetUiState.navigateToNotes;
    }

    public final int hashCode() {
        int result = AccountBridges.hashStep(this.password.hashCode() * 31, this.isSubmitting, 31);
        String passwordError = this.passwordError;
        // A null error string adds 0 instead of throwing, in line with equals, which treats two
        // nulls as equal.
        int result2 = (result + (passwordError == null ? 0 : passwordError.hashCode())) * 31;
        String formError = this.formError;
        return Boolean.hashCode(this.navigateToNotes) + ((result2 + (formError != null ? formError.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "ResetUiState(password=" + this.password + ", isSubmitting=" + this.isSubmitting + ", passwordError=" + this.passwordError + ", formError=" + this.formError + ", navigateToNotes=" + this.navigateToNotes + ")";
    }
}
