/*
 * Picks one of eight branches by kind and runs it against target, which each branch casts to the
 * type it needs, so a target that does not match its kind fails with ClassCastException. Two
 * branches drive WorkManager: one enqueues a continuation and the other cancels and reschedules
 * jobs. The rest clear a pending deep link, release a speech recognizer, style the activity's
 * window bars, validate and submit a signup form, resend an email verification, or show a toast.
 * The signup and verification branches update their view model's state flow through
 * compare-and-set retry loops before launching a coroutine on the view model's scope, so the new
 * state is visible before the async work starts.
 */
package app.work

import androidx.work.impl.Schedulers
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import android.app.Activity
import android.app.job.JobScheduler
import android.os.Build
import android.speech.SpeechRecognizer
import android.view.View
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowCompat
import androidx.lifecycle.viewModelScope
import app.auth.VerifyEmailUiState
import app.auth.VerifyEmailViewModel
import app.auth.ResendVerificationCoroutine
import app.auth.RegisterSubmitCoroutine
import app.auth.RegisterViewModel
import app.auth.SignupUiState
import app.auth.copy
import com.calnotro.android.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.ThemeColors
import ui.ToastPresenter
import validation.Validators
import java.util.HashSet
import java.util.Locale

// Runs one of several actions on [target], chosen by [kind]
class MultiActionRunnable(
    private val target: Any,
    private val kind: Int
) : () -> Any? {
    /**
     * Every branch ends in Unit, so the result is always Unit unless a cast or a call inside
     * throws. Any kind outside 0..6 falls to the toast branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val workContinuationImpl = target as WorkContinuationImpl
                // The cycle check runs before any database work, so a cyclic continuation throws
                // without anything being enqueued.
                if (workContinuationImpl.hasCycles()) {
                    throw IllegalStateException("WorkContinuation has cycles ($workContinuationImpl)")
                }
                val workManagerImpl = workContinuationImpl.workManagerImpl
                val configuration = workManagerImpl.configuration
                // addToDatabase runs checkContentUriTriggerWorkerLimits and processContinuation in one
                // transaction: endTransaction() sits in finally so it always follows beginTransaction(),
                // and setTransactionSuccessful() is reached only if both calls before it succeed.
                val markEnqueued = androidx.work.impl.utils.EnqueueRunnable.addToDatabase(workContinuationImpl)
                // Schedulers.schedule runs only after the database block has closed, and only when
                // addToDatabase returned true.
                if (markEnqueued) {
                    Schedulers.schedule(configuration, workManagerImpl.workDatabase, workManagerImpl.schedulers)
                }
                Unit
            }
            1 -> {
                val workManagerImpl = target as WorkManagerImpl
                val context = workManagerImpl.applicationContext
                // From API 34 the jobs of WorkManager's namespace are cancelled, then WorkManager's pending
                // jobs one by one; a null or empty list of them means there is nothing to cancel.
                androidx.work.impl.background.systemjob.SystemJobScheduler.cancelAllInAllNamespaces(context)
                val workDatabase = workManagerImpl.workDatabase
                val workSpecDao = workDatabase.workSpecDao()
                // The statement is released even if the update throws, and only after the transaction has ended.
                workSpecDao.resetScheduledState()
                // Schedulers.schedule runs unconditionally once the cleanup above has completed.
                Schedulers.schedule(workManagerImpl.configuration, workDatabase, workManagerImpl.schedulers)
                Unit
            }
            2 -> {
                val mainActivity = target as MainActivity
                // Clearing the field drops any deep link the activity still holds.
                mainActivity.pendingDeepLink = null
                Unit
            }
            3 -> {
                val speechRecognizer = target as SpeechRecognizer
                // Each call has its own try, so destroy still runs when stopListening throws.
                // Failures from either call are discarded.
                try { speechRecognizer.stopListening() } catch (ignored: Throwable) {}
                try { speechRecognizer.destroy() } catch (ignored: Throwable) {}
                Unit
            }
            4 -> {
                val childView = target as View
                val context = childView.getContext()
                // The view's context must itself be an Activity, and a wrapped context fails this
                // cast.
                val window = (context as Activity).getWindow()
                window.statusBarColor = ThemeColors.surface.toArgb()
                window.navigationBarColor = ThemeColors.primaryContainer.toArgb()
                // The controller picks its implementation by API level.
                val insetsController = WindowCompat.getInsetsController(window, childView)
                // Light appearance makes the system draw dark icons on both bars.
                insetsController.isAppearanceLightStatusBars = true
                insetsController.isAppearanceLightNavigationBars = true
                Unit
            }
            5 -> {
                val registerViewModel = target as RegisterViewModel
                val uiStateFlow = registerViewModel.uiState
                val uiState = uiStateFlow.value as SignupUiState
                // A submit already in flight makes this a no-op, so a second call cannot launch a
                // duplicate request.
                if (uiState.isSubmitting) {
                    Unit
                } else if (!uiState.agreedToTerms) {
                    // Without terms agreement only termsError is set, and name, email and password
                    // are not checked until agreedToTerms is true.
                    while (true) {
                        val current = uiStateFlow.value as SignupUiState
                        // compareAndSet fails if another writer replaced the state after it was
                        // read. The loop then rereads and copies the fresh value, which keeps
                        // concurrent changes to other fields.
                        if (uiStateFlow.compareAndSet(current, current.copy(termsError = true))) {
                            break
                        }
                    }
                    Unit
                } else {
                    val name = uiState.name
                    val nameMessage = "Enter your name."
                    // A blank name, such as three spaces, gets the message. A non-blank name also
                    // gets it when it is longer than 80 characters.
                    val nameError = if (name.isNotBlank()) {
                        val len = name.length
                        if (len in 1..80) null else nameMessage
                    } else {
                        nameMessage
                    }
                    val normalizedEmail = uiState.email.trim().toString().lowercase(Locale.ROOT)
                    val emailErrorMsg = if (!Validators.isValidEmail(normalizedEmail)) {
                        "Enter a valid email."
                    } else null
                    val password = uiState.password
                    // Length 7 gives the minimum message, lengths 8 through 128 pass, and length
                    // 129 gives the maximum message.
                    val passwordError = if (!(password.length < 8)) {
                        if (password.length > 128) "Too long (max 128)." else null
                    } else {
                        "Use at least 8 characters."
                    }
                    // Any error writes all three fields at once, so a field that now passes has
                    // its old error cleared to null.
                    if (nameError != null || emailErrorMsg != null || passwordError != null) {
                        while (true) {
                            val current = uiStateFlow.value as SignupUiState
                            if (uiStateFlow.compareAndSet(current, current.copy(nameError = nameError, emailError = emailErrorMsg, passwordError = passwordError))) {
                                break
                            }
                        }
                        Unit
                    } else {
                        while (true) {
                            val current = uiStateFlow.value as SignupUiState
                            // isSubmitting is set and formError cleared before the launch, so the
                            // guard above rejects repeat submits while the coroutine runs.
                            if (uiStateFlow.compareAndSet(current, current.copy(formError = null, isSubmitting = true))) {
                                break
                            }
                        }
                        // The coroutine receives the snapshot read at the start rather than the
                        // state just written, along with the normalized email.
                        registerViewModel.viewModelScope.launch(block = RegisterSubmitCoroutine(registerViewModel, uiState, normalizedEmail, null) as suspend CoroutineScope.() -> Unit)
                        Unit
                    }
                }
                Unit
            }
            6 -> {
                val verifyEmailViewModel = target as VerifyEmailViewModel
                val emailStateFlow = verifyEmailViewModel.uiState
                // Nothing happens while a send is in progress or while the stored email is blank.
                if ((emailStateFlow.value as VerifyEmailUiState).isSending) {
                    Unit
                } else {
                    val email = (emailStateFlow.value as VerifyEmailUiState).email
                    if (email.isBlank()) {
                        Unit
                    } else {
                        while (true) {
                            val current = emailStateFlow.value as VerifyEmailUiState
                            // isSending and the cleared hasError are committed before the launch,
                            // so a quick second call hits the isSending guard above.
                            if (emailStateFlow.compareAndSet(current, current.copy(isSending = true, hasError = false))) {
                                break
                            }
                        }
                        verifyEmailViewModel.viewModelScope.launch(block = ResendVerificationCoroutine(verifyEmailViewModel, email, null) as suspend CoroutineScope.() -> Unit)
                        Unit
                    }
                }
                Unit
            }
            else -> {
                val toastPresenter = target as ToastPresenter
                toastPresenter.show("")
                Unit
            }
        }
    }
}
