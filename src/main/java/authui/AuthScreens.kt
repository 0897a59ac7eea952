package authui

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
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.AuthField
import app.auth.ForgotSubmitAction
import app.auth.ForgotUiState
import app.auth.ForgotViewModel
import app.ui.FormButton
import app.forms.KeyboardType
import screens.AuthTitle

@Composable
fun HeadingText(text: String) {
    Text(text, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.titleMedium)
}

@Composable
fun BodyText(text: String) {
    Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
}

/** A message screen: [title], [body] and one button. */
@Composable
fun InfoScreen(title: String, body: String, onAction: () -> Unit) {
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        AuthTitle(title)
        BodyText(body)
        FormButton("Back to log in", onAction, loading = false, enabled = true, loadingText = "")
    }
}

/** Forgot password: mails a reset link to the address entered. [onDone] leads back to sign-in. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ForgotPasswordScreen(onBack: () -> Unit, onDone: () -> Unit, viewModel: ForgotViewModel?) {
    val model = viewModel ?: hiltViewModel<ForgotViewModel>()
    val state = model.uiState.collectAsState().value as ForgotUiState
    if (state.isSent) {
        InfoScreen("Check your inbox", "If an account exists for ${state.email.trim()}, a link to reset your password is on its way.", onDone)
        return
    }
    val submit = ForgotSubmitAction(model, 0) as () -> Unit
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onBack) { Text("\u2190 Back") }
        AuthTitle("Forgot password")
        BodyText("Enter your email and we'll send you a link to reset your password.")
        AuthField("Email", state.email, model::setEmail, placeholder = "jane@mail.example", valid = false, error = state.emailError, keyboardType = KeyboardType.Email, onDone = submit)
        FormButton("Send reset link", submit, loading = state.isSubmitting, enabled = true, loadingText = "Sending\u2026")
    }
}
