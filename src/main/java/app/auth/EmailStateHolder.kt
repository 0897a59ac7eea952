package app.auth

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

data class EmailState(@JvmField val email: String, @JvmField val isSending: Boolean, @JvmField val hasError: Boolean)

/** The verify-email screen: the address the link went to, and resending it (MultiActionRunnable kind 6). */
class EmailStateHolder(val authRepo: AuthSessionManager) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(EmailState("", false, false))

    fun setEmail(email: String) {
        uiState.value = uiState.value.copy(email = email)
    }
}
