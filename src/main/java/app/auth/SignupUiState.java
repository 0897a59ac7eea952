/*
 * Holds the signup form as an immutable value that is replaced rather than mutated. copy builds
 * each new state from an old one, taking a field from the old state when its mask bit is set and
 * from the arguments otherwise. ActionRunner's terms toggle uses this with mask 1911 inside a
 * compareAndSet retry loop on the view model's state flow. equals and hashCode read the same
 * eleven fields, so equal states hash alike.
 */
package app.auth;

import compose.AccountBridges;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable signup form state. equals and hashCode cover all eleven fields. nameError, emailError,
 * passwordError and formError may be null and hash as 0.
 */
public final class SignupUiState {
    /**
     * The constructor rejects a null name, email or password, so hashCode can call name.hashCode()
     * directly without a null branch.
     */
    public final String name;
    public final String email;
    public final String password;
    /**
     * Flipped by ActionRunner on each call of its kind 0, which reads the displayed value and
     * writes its negation.
     */
    public final boolean agreedToTerms;
    public final String nameError;
    public final String emailError;
    public final String passwordError;
    /**
     * Set back to false in the same copy that toggles agreedToTerms, so toggling the checkbox
     * clears this error.
     */
    public final boolean termsError;
    public final String formError;
    public final boolean isSubmitting;
    public final boolean navigateToVerify;

    /**
     * The three checks run before any field is assigned, so a null required string throws and no
     * partial object is built. The four error strings are accepted as null.
     */
    public SignupUiState(String name, String email, String password, boolean agreedToTerms, String nameError, String emailError, String passwordError, boolean termsError, String formError, boolean isSubmitting, boolean navigateToVerify) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.name = name;
        this.email = email;
        this.password = password;
        this.agreedToTerms = agreedToTerms;
        this.nameError = nameError;
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.termsError = termsError;
        this.formError = formError;
        this.isSubmitting = isSubmitting;
        this.navigateToVerify = navigateToVerify;
    }

    /**
     * Each set bit in mask keeps that field from signupUiState and ignores the argument: 1 name, 2
     * email, 4 password, 8 agreedToTerms, 16 nameError, 32 emailError, 64 passwordError, 128
     * termsError, 256 formError, 512 isSubmitting, 1024 navigateToVerify. For example, 1023
     * changes only navigateToVerify, 1911 changes only agreedToTerms and termsError, and 2047
     * yields an equal copy.
     */
    public static SignupUiState copy(SignupUiState signupUiState, String name, String email, String password, boolean agreedToTerms, String nameError, String emailError, String passwordError, boolean termsError, String formError, boolean isSubmitting, boolean navigateToVerify, int mask) {
        // Callers must still pass a value for every field, but for kept fields the argument is
        // ignored. For example, 1911 & 1 is 1, so the name comes from signupUiState whatever is
        // passed.
        String name2 = (mask & 1) != 0 ? signupUiState.name : name;
        String email2 = (mask & 2) != 0 ? signupUiState.email : email;
        String password2 = (mask & 4) != 0 ? signupUiState.password : password;
        boolean agreedToTerms2 = (mask & 8) != 0 ? signupUiState.agreedToTerms : agreedToTerms;
        String nameError2 = (mask & 16) != 0 ? signupUiState.nameError : nameError;
        String emailError2 = (mask & 32) != 0 ? signupUiState.emailError : emailError;
        String passwordError2 = (mask & 64) != 0 ? signupUiState.passwordError : passwordError;
        boolean termsError2 = (mask & 128) != 0 ? signupUiState.termsError : termsError;
        String formError2 = (mask & 256) != 0 ? signupUiState.formError : formError;
        boolean isSubmitting2 = (mask & 512) != 0 ? signupUiState.isSubmitting : isSubmitting;
        boolean navigateToVerify2 = (mask & 1024) != 0 ? signupUiState.navigateToVerify : navigateToVerify;
        // Dereferences the source even when mask is 0 and no field was read, so a null source
        // never gets past this line.
        signupUiState.getClass();
        // These check the chosen values, not the raw arguments. A null argument for a kept field
        // is never read and passes, while a null for a replaced string field throws here.
        Intrinsics.checkNotNullParameter(name2, "name");
        Intrinsics.checkNotNullParameter(email2, "email");
        Intrinsics.checkNotNullParameter(password2, "password");
        return new SignupUiState(name2, email2, password2, agreedToTerms2, nameError2, emailError2, passwordError2, termsError2, formError2, isSubmitting2, navigateToVerify2);
    }

    /**
     * Every field counts, including the two flags, so changing isSubmitting or navigateToVerify
     * alone produces an unequal state.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj fails instanceof, so equals(null) returns false rather than throwing.
        if (!(obj instanceof SignupUiState)) {
            return false;
        }
        SignupUiState signupUiState = (SignupUiState) obj;
        String otherName = signupUiState.name;
        if (!Intrinsics.areEqual(this.name, otherName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, signupUiState.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, signupUiState.password)) {
            return false;
        }
        if (this.agreedToTerms != signupUiState.agreedToTerms) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so two states with no name error match on
        // this field.
        if (!Intrinsics.areEqual(this.nameError, signupUiState.nameError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.emailError, signupUiState.emailError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordError, signupUiState.passwordError)) {
            return false;
        }
        if (this.termsError != signupUiState.termsError) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formError, signupUiState.formError)) {
            return false;
        }
        if (this.isSubmitting != signupUiState.isSubmitting) {
            return false;
        }
        return this.navigateToVerify == signupUiState.navigateToVerify;
    }

    public final int hashCode() {
        // Folds fields in declaration order, each step times 31, matching the fields compared in
        // equals. The final boolean is added without a further multiply.
        int result = AccountBridges.hashStep(AccountBridges.hashStep(AccountBridges.hashStep(this.name.hashCode() * 31, this.email, 31), this.password, 31), this.agreedToTerms, 31);
        String nameError = this.nameError;
        int result2 = (result + (nameError == null ? 0 : nameError.hashCode())) * 31;
        String emailError = this.emailError;
        int result3 = (result2 + (emailError == null ? 0 : emailError.hashCode())) * 31;
        String passwordError = this.passwordError;
        int result4 = AccountBridges.hashStep((result3 + (passwordError == null ? 0 : passwordError.hashCode())) * 31, this.termsError, 31);
        String formError = this.formError;
        // Boolean.hashCode gives 1231 for true and 1237 for false. Two states that differ only in
        // navigateToVerify therefore hash 6 apart.
        return Boolean.hashCode(this.navigateToVerify) + AccountBridges.hashStep((result4 + (formError != null ? formError.hashCode() : 0)) * 31, this.isSubmitting, 31);
    }

    public final String toString() {
        return "SignupUiState(name=" + this.name + ", email=" + this.email + ", password=" + this.password + ", agreedToTerms=" + this.agreedToTerms + ", nameError=" + this.nameError + ", emailError=" + this.emailError + ", passwordError=" + this.passwordError + ", termsError=" + this.termsError + ", formError=" + this.formError + ", isSubmitting=" + this.isSubmitting + ", navigateToVerify=" + this.navigateToVerify + ")";
    }
}
