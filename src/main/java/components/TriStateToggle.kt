/*
 * Forwards state, onClick, modifier and enabled unchanged to Material's TriStateCheckbox; when
 * enabled is false, the box ignores taps and uses disabled colors.
 */
package components

import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState

/** A checkbox in [state] (ToggleComposable's restart target). */
@Composable
fun TriStateToggle(state: ToggleableState, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
    TriStateCheckbox(state, onClick, modifier, enabled)
}
