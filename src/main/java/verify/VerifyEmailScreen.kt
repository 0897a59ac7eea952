package verify

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.ActionRunner
import app.auth.VerifyEmailViewModel
import app.ui.FormButton
import app.work.MultiActionRunnable
import screens.AuthTitle

@Composable
fun MessageText(text: String) {
    Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
}

/**
 * After sign-up: the verification link went to [email]. Opens the mail app, resends the link;
 * [onDone] goes on to sign-in, [onAction] back to sign-up with another address.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun VerifyEmailScreen(email: String, onAction: () -> Unit, onDone: () -> Unit, viewModel: VerifyEmailViewModel?) {
    val model = viewModel ?: hiltViewModel<VerifyEmailViewModel>()
    LaunchedEffect(email) { model.setEmail(email) }
    val state = model.uiState.collectAsState().value
    val context = LocalContext.current
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        AuthTitle("Verify your email")
        MessageText("We sent a link to $email. Open it on this device to verify your account.")
        FormButton("Open mail app", ActionRunner(1, model, context) as () -> Unit, loading = false, enabled = true, loadingText = "")
        FormButton("Resend link", MultiActionRunnable(model, 6) as () -> Unit, loading = state.isSending, enabled = true, loadingText = "Sending\u2026", outlined = true)
        if (state.hasError) Text("Couldn't send the link. Try again.", color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
        TextButton(onDone) { Text("I've verified \u2014 log in") }
        TextButton(onAction) { Text("Use a different email") }
    }
}
