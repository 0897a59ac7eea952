/*
 * Immutable snapshot of the login form: the typed email and password, per-field and form-wide
 * error messages, an in-flight flag and a one-shot navigateToNotes signal. LoginViewModel and
 * LoginNavigationEffect build each new snapshot through copy$default. Value equality over all
 * seven fields makes an unchanged copy compare equal to the old one.
 */
package app.auth;

import compose.AccountBridges;
import kotlin.jvm.internal.Intrinsics;

public final class LoginUiState {
    public final String email;
    /**
     * The three error fields are nullable, with null meaning no message; email and password must
     * be non-null.
     */
    public final String emailError;
    public final String formError;
    public final boolean isSubmitting;
    /**
     * Set to request navigation. LoginNavigationEffect reacts to it and writes it back to false.
     */
    public final boolean navigateToNotes;
    public final String password;
    public final String passwordError;

    public LoginUiState(String email, String password, String emailError, String passwordError, String formError, boolean isSubmitting, boolean navigateToNotes) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.email = email;
        this.password = password;
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.formError = formError;
        this.isSubmitting = isSubmitting;
        this.navigateToNotes = navigateToNotes;
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static LoginUiState copy$default(LoginUiState state, String email, String password, String emailError, String passwordError, String formError, boolean isSubmitting, boolean navigateToNotes, int mask) {
        // Mask bits are 1 email, 2 password, 4 emailError, 8 passwordError, 0x10 formError, 0x20
        // isSubmitting and 0x40 navigateToNotes. For example, 115 = 0x40+0x20+0x10+2+1, so only
        // emailError and passwordError are replaced; 0x7A replaces email and emailError; 63
        // replaces only navigateToNotes.
        String newEmail;
        if ((mask & 1) != 0) {
            newEmail = state.email;
        } else {
            newEmail = email;
        }
        String newPassword;
        if ((mask & 2) != 0) {
            newPassword = state.password;
        } else {
            newPassword = password;
        }
        String newEmailError = (mask & 4) != 0 ? state.emailError : emailError;
        String newPasswordError = (mask & 8) != 0 ? state.passwordError : passwordError;
        String newFormError = (mask & 0x10) != 0 ? state.formError : formError;
        boolean newSubmitting = (mask & 0x20) != 0 ? state.isSubmitting : isSubmitting;
        boolean newNavigate = (mask & 0x40) != 0 ? state.navigateToNotes : navigateToNotes;
        // Any set mask bit has already dereferenced state, so this null check only decides the
        // outcome when mask is zero. The two checks after it reject a null email or password taken
        // from the arguments when the matching bit is clear.
        state.getClass();
        Intrinsics.checkNotNullParameter(newEmail, "email");
        Intrinsics.checkNotNullParameter(newPassword, "password");
        return new LoginUiState(newEmail, newPassword, newEmailError, newPasswordError, newFormError, newSubmitting, newNavigate);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUiState)) {
            return false;
        }
        LoginUiState loginUiState = (LoginUiState) obj;
        if (!Intrinsics.areEqual(this.email, loginUiState.email) || !Intrinsics.areEqual(this.password, loginUiState.password) || !Intrinsics.areEqual(this.emailError, loginUiState.emailError) || !Intrinsics.areEqual(this.passwordError, loginUiState.passwordError) || !Intrinsics.areEqual(this.formError, loginUiState.formError) || this.isSubmitting != loginUiState.isSubmitting) {
            return false;
        }
        return this.navigateToNotes == loginUiState.navigateToNotes;
    }

    public final int hashCode() {
        // Null error strings contribute 0. The two booleans are folded in last, with
        // navigateToNotes added through Boolean.hashCode.
        int result = AccountBridges.hashStep(this.email.hashCode() * 31, this.password, 31);
        String emailError = this.emailError;
        int result2 = (result + (emailError == null ? 0 : emailError.hashCode())) * 31;
        String passwordError = this.passwordError;
        int result3 = (result2 + (passwordError == null ? 0 : passwordError.hashCode())) * 31;
        String formError = this.formError;
        return Boolean.hashCode(this.navigateToNotes) + AccountBridges.hashStep((result3 + (formError != null ? formError.hashCode() : 0)) * 31, this.isSubmitting, 31);
    }

    public final String toString() {
        return "LoginUiState(email=" + this.email + ", password=" + this.password + ", emailError=" + this.emailError + ", passwordError=" + this.passwordError
                + ", formError=" + this.formError + ", isSubmitting=" + this.isSubmitting + ", navigateToNotes=" + this.navigateToNotes + ")";
    }
}
