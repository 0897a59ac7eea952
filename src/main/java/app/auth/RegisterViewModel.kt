/*
 * Holds the sign-up form in one MutableStateFlow of SignupUiState, starting with empty fields, no
 * errors and every flag false. Each setter replaces one field and clears only that field's error,
 * so a corrected entry hides its message at once.
 */
package app.auth

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The sign-up form (SignupScreen). Its submit is MultiActionRunnable kind 5. */
class RegisterViewModel(context: Context, val authRepo: AuthSessionManager) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(SignupUiState("", "", "", false, null, null, null, false, null, false, false))

    /**
     * update retries on contention, so a concurrent submit result written between read and write
     * is not overwritten.
     */
    fun setName(name: String) = uiState.update { it.copy(name = name, nameError = null) }

    fun setEmail(email: String) = uiState.update { it.copy(email = email, emailError = null) }

    fun setPassword(password: String) = uiState.update { it.copy(password = password, passwordError = null) }
}

/** Named copy of the Java [SignupUiState] for Kotlin callers. */
fun SignupUiState.copy(
    name: String = this.name,
    email: String = this.email,
    password: String = this.password,
    agreedToTerms: Boolean = this.agreedToTerms,
    nameError: String? = this.nameError,
    emailError: String? = this.emailError,
    passwordError: String? = this.passwordError,
    termsError: Boolean = this.termsError,
    formError: String? = this.formError,
    isSubmitting: Boolean = this.isSubmitting,
    navigateToVerify: Boolean = this.navigateToVerify,
) = SignupUiState(
    name, email, password, agreedToTerms, nameError, emailError, passwordError, termsError, formError, isSubmitting,
    navigateToVerify,
)
