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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.AuthField
import app.auth.ResetSubmitAction
import app.auth.ResetNavigationEffect
import app.auth.ResetViewModel
import app.ui.FormButton
import app.forms.KeyboardType
import kotlinx.coroutines.CoroutineScope
import screens.AuthTitle

/** Reset password, opened by pulse://reset?token=[token]. [onSuccess] runs once signed in with the new password. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ResetPasswordScreen(token: String, onBack: () -> Unit, onSuccess: () -> Unit, viewModel: ResetViewModel?) {
    val model = viewModel ?: hiltViewModel<ResetViewModel>()
    val uiState = model.uiState.collectAsState()
    val state = uiState.value
    LaunchedEffect(state.navigateToNotes, ResetNavigationEffect(onSuccess, model, uiState, null) as suspend CoroutineScope.() -> Unit)
    val submit = ResetSubmitAction(model, token, 0) as () -> Unit
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onBack) { Text("\u2190 Back") }
        AuthTitle("Set a new password")
        BodyText("Choose a new password for your account.")
        AuthField("New password", state.password, model::setPassword, placeholder = "", valid = false, error = state.passwordError, keyboardType = KeyboardType.Password, onDone = submit)
        state.formError?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
        FormButton("Save password", submit, loading = state.isSubmitting, enabled = true, loadingText = "Saving\u2026")
    }
}
