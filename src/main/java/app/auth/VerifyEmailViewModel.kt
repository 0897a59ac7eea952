/*
 * Keeps the verify-email screen's address and resend status in one MutableStateFlow. setEmail
 * changes only the address and leaves isSending and hasError as they were.
 */
package app.auth

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

data class VerifyEmailUiState(@JvmField val email: String, @JvmField val isSending: Boolean, @JvmField val hasError: Boolean)

/** The verify-email screen: the address the link went to, and resending it (MultiActionRunnable kind 6). */
class VerifyEmailViewModel(val authRepo: AuthSessionManager) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(VerifyEmailUiState("", false, false))

    fun setEmail(email: String) {
        uiState.value = uiState.value.copy(email = email)
    }
}
