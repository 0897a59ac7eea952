/*
 * Keeps the reset form in a MutableStateFlow, also exposed read-only as uiState. submit validates
 * the password locally, marks the form submitting, then calls resetPassword in viewModelScope and
 * folds the result into the state.
 */
package app.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.Failure
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The reset-password form opened by a pulse://reset link (ResetPasswordScreen). */
class ResetViewModel(val authRepo: AuthSessionManager) : ViewModel() {
    @JvmField
    val stateFlow = MutableStateFlow(ResetUiState("", false, null, null, false))
    val uiState = stateFlow.asStateFlow()

    fun setPassword(password: String) = stateFlow.update { ResetUiState.copy(it, password, false, null, null, false, 26) }

    /** Sets the new password with the link's [code]; success signs in and asks to open the notes. */
    fun submit(code: String) {
        val current = stateFlow.value
        // Ignores repeat taps while a request is in flight.
        if (current.isSubmitting) return
        // The sign-up rules and texts for a password.
        val error = when {
            // Length counts UTF-16 units: 7 characters fail, 8 to 128 pass, 129 fail.
            current.password.length < 8 -> "Use at least 8 characters."
            current.password.length > 128 -> "Too long (max 128)."
            else -> null
        }
        if (error != null) {
            stateFlow.update { ResetUiState.copy(it, null, false, error, null, false, 27) }
            return
        }
        stateFlow.update { ResetUiState.copy(it, null, true, null, null, false, 17) }
        viewModelScope.launch {
            // Uses the password from the snapshot taken at the start of submit, not whatever is
            // typed later.
            val result = authRepo.resetPassword(code, current.password)
            stateFlow.update {
                if (result is Failure) ResetUiState.copy(it, null, false, null, result.message(), false, 21)
                else ResetUiState.copy(it, null, false, null, null, true, 13)
            }
        }
    }
}
