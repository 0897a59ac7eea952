@file:JvmName("AuthNavGraphKt")
@file:JvmMultifileClass

package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import app.auth.LoginNavigationEffect
import app.auth.LoginSubmitAction
import app.auth.LoginUiState
import app.auth.LoginViewModel
import app.ui.FormButton
import app.forms.KeyboardType
import kotlinx.coroutines.CoroutineScope

/** The title line of the auth screens. */
@Composable
fun AuthTitle(text: String) {
    Text(text, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.headlineSmall)
}

/** Sign in. [onSuccess] runs once the session is saved. */
@Suppress("UNCHECKED_CAST")
@Composable
fun LoginScreen(onBack: () -> Unit, onSuccess: () -> Unit, onSignUp: () -> Unit, onForgot: () -> Unit, viewModel: LoginViewModel?) {
    val model = viewModel ?: hiltViewModel<LoginViewModel>()
    val uiState = model.uiState.collectAsState()
    val state = uiState.value as LoginUiState
    LaunchedEffect(state.navigateToNotes, LoginNavigationEffect(onSuccess, model, uiState, null) as suspend CoroutineScope.() -> Unit)
    val submit = LoginSubmitAction(model, 0) as () -> Unit
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onBack) { Text("\u2190 Back") }
        AuthTitle("Log in")
        AuthField("Email", state.email, model::setEmail, placeholder = "jane@mail.example", valid = false, error = state.emailError, keyboardType = KeyboardType.Email)
        AuthField("Password", state.password, model::setPassword, placeholder = "", valid = false, error = state.passwordError, keyboardType = KeyboardType.Password, onDone = submit)
        state.formError?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
        FormButton("Log in", submit, loading = state.isSubmitting, enabled = true, loadingText = "Logging in\u2026")
        TextButton(onForgot) { Text("Forgot password?") }
        Row {
            Text("No account yet? ", style = MaterialTheme.typography.bodySmall)
            Text("Sign up \u2192", Modifier.clickable(onClick = onSignUp), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
        }
    }
}
