/*
 * Maps a Failure to the text an auth form shows. It also holds suspend bodies that each call one
 * AuthSessionManager method and fold its result into the owning view model's state. Three of them
 * retry a compareAndSet loop, so the result is applied to the latest state even if a field changed
 * while the call ran. The resend body writes the value directly.
 */
package app.auth

import app.api.ErrorMessage
import app.api.Failure
import app.api.HttpError
import app.api.NetworkError
import app.api.Success
import app.api.Unauthorized
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The text a form shows for a failed call. */
internal fun Failure.message(): String = when (val e = error) {
    is Unauthorized -> "Wrong email or password."
    is NetworkError -> "Can't reach the server. Check your connection."
    is HttpError -> e.message ?: "Something went wrong (${e.code})."
    is ErrorMessage -> "Something went wrong. Try again."
}

/** Signs in with the email and the password of [state]; on success asks the screen to open the notes. */
class LoginSubmitCoroutine(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val state: LoginUiState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The password comes from the state captured at construction, with email passed
        // separately, so typing after launch does not change what is sent.
        val result = viewModel.authRepo.login(email, state.password)
        val flow = viewModel.stateFlow
        while (true) {
            val current = flow.value as LoginUiState
            // Success keeps the fields and errors (mask 0x1F); failure keeps all but formError (0x4F).
            val next = if (result is Failure) {
                LoginUiState.`copy$default`(current, null, null, null, null, result.message(), false, false, 0x4F)
            } else {
                LoginUiState.`copy$default`(current, null, null, null, null, null, false, true, 0x1F)
            }
            // compareAndSet fails if another update replaced the value after it was read. The loop
            // then rebuilds next from the new value, as MutableStateFlow.update does.
            if (flow.compareAndSet(current, next)) break
        }
    }
}

/** Asks the backend to mail a reset link; on success the form shows that it was sent. */
class ForgotSubmitCoroutine(
    private val viewModel: ForgotViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.authRepo.requestPasswordReset(email)
        val flow = viewModel.stateFlow
        while (true) {
            val current = flow.value as ForgotUiState
            // Only a Failure shows an error; any other result counts as sent.
            val next = if (result is Failure) {
                ForgotUiState.`copy$default`(current, null, false, false, result.message(), 5)
            } else {
                ForgotUiState.`copy$default`(current, null, false, true, null, 1)
            }
            if (flow.compareAndSet(current, next)) break
        }
    }
}

/** Creates the account from the validated sign-up form; on success the screen moves to verify-email. */
class RegisterSubmitCoroutine(
    private val viewModel: RegisterViewModel,
    private val state: SignupUiState,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The name is trimmed here, but the email and password are used as passed.
        val result = viewModel.authRepo.register(state.name.trim(), email, state.password)
        val flow = viewModel.uiState
        while (true) {
            val current = flow.value
            val next = if (result is Failure) {
                current.copy(formError = result.message(), isSubmitting = false)
            } else {
                // SignupNavigationEffect watches navigateToVerify; it hands on the email and
                // resets the flag.
                current.copy(isSubmitting = false, navigateToVerify = true)
            }
            if (flow.compareAndSet(current, next)) break
        }
    }
}

/** Mails the verification link again; a failure shows as hasError. */
class ResendVerificationCoroutine(
    private val viewModel: VerifyEmailViewModel,
    private val email: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.authRepo.resendVerification(email)
        // This is a plain read-then-write rather than compareAndSet. hasError is set for any
        // result that is not Success.
        viewModel.uiState.value = viewModel.uiState.value.copy(isSending = false, hasError = result !is Success)
    }
}
