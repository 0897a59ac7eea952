/*
 * Draws one auth-form field as a label Text stacked over an OutlinedTextField. The app's own
 * KeyboardType chooses both the Compose keyboard type and, for Password, masking. error drives the
 * supporting text and the error colouring together. Passing onDone switches the IME action from
 * Next to Done and routes the key through KeyboardActionLambda.
 */
package app.auth

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.forms.KeyboardActionLambda
import app.forms.KeyboardType

/**
 * A labelled text field of the auth forms: the label above, [placeholder] inside, a check mark
 * when [valid], and [error] below. A Password field hides what is typed.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AuthField(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String,
    valid: Boolean,
    error: String?,
    keyboardType: KeyboardType = KeyboardType.Text,
    maxLines: Int = 1,
    onDone: (() -> Unit)? = null,
    readOnly: Boolean = false,
) {
    // The caller's modifier comes first in the chain, then fillMaxWidth.
    Column(modifier.fillMaxWidth()) {
        // The label is a separate Text outside the field, so OutlinedTextField gets no label of
        // its own; 6dp separates them.
        Text(
            label, Modifier.padding(bottom = 6.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium,
        )
        // isError and supportingText both key off error, so a non-null error, even an empty one,
        // colours the field. singleLine is true only when maxLines is 1, the default.
        OutlinedTextField(
            value, onValueChange, Modifier.fillMaxWidth(),
            readOnly = readOnly,
            placeholder = { Text(placeholder) },
            trailingIcon = if (valid) ({ Text("\u2713", color = MaterialTheme.colorScheme.primary) }) else null,
            supportingText = error?.let { { Text(it) } },
            isError = error != null,
            visualTransformation = if (keyboardType == KeyboardType.Password) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                keyboardType = when (keyboardType) {
                    // Every app KeyboardType value maps to the Compose value of the same name, so
                    // the when needs no else.
                    KeyboardType.Email -> androidx.compose.ui.text.input.KeyboardType.Email
                    KeyboardType.Password -> androidx.compose.ui.text.input.KeyboardType.Password
                    KeyboardType.Number -> androidx.compose.ui.text.input.KeyboardType.Number
                    KeyboardType.Text -> androidx.compose.ui.text.input.KeyboardType.Text
                },
                imeAction = if (onDone != null) ImeAction.Done else ImeAction.Next,
            ),
            keyboardActions = KeyboardActions(onDone = KeyboardActionLambda(onDone, 0) as KeyboardActionScope.() -> Unit),
            singleLine = maxLines == 1,
            maxLines = maxLines,
        )
    }
}
