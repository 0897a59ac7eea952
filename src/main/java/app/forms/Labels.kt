/*
 * Draws one line of text in labelMedium type and the onSurfaceVariant color, using the caller's
 * modifier, which has no default.
 */
package app.forms

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A small muted label (ActionContent's restart target). */
@Composable
fun Label(text: String, modifier: Modifier) {
    Text(text, modifier, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
}
