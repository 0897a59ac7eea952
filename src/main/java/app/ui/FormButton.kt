package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The full-width button of the auth forms; while [loading] it shows [loadingText] and takes no taps. */
@Composable
fun FormButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    loading: Boolean,
    enabled: Boolean,
    loadingText: String,
    outlined: Boolean = false,
) {
    val label: @Composable () -> Unit = { Text(if (loading) loadingText else text) }
    if (outlined) {
        OutlinedButton(onClick, modifier.fillMaxWidth(), enabled = enabled && !loading) { label() }
    } else {
        Button(onClick, modifier.fillMaxWidth(), enabled = enabled && !loading) { label() }
    }
}
