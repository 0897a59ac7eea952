/*
 * Each constant pairs a route key with a label and an icon. Iteration with entries or values
 * follows declaration order, NOTES first, and so does any screen list built from it.
 */
package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** The app's top-level screens, reached from the bottom bar. */
enum class Destination(@JvmField val route: String, val label: String, val icon: ImageVector) {
    NOTES("notes", "Notes", Icons.Filled.List),
    CHAT("chat", "Chat", Icons.Filled.Email),
    SETTINGS("settings", "Settings", Icons.Filled.Settings),
}
