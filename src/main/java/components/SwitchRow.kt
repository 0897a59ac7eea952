/*
 * Places a Material switch at the end of a full-width row. Taps on the switch reach
 * onCheckedChange directly, and taps elsewhere on the row go through a ToggleAction built from the
 * current checked value.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A row holding a switch; a tap anywhere on it flips the switch (SwitchComposable's restart target). */
@Composable
fun SwitchRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier) {
    Row(modifier.fillMaxWidth().clickable(onClick = ToggleAction(checked, onCheckedChange) as () -> Unit), Arrangement.End) {
        Switch(checked, onCheckedChange)
    }
}
