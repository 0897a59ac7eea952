/*
 * Holds the back arrow as a JVM static field; the auto-mirrored variant points the other way in
 * right-to-left layouts.
 */
package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The top bar's navigation icon. */
object NavigationIcons {
    @JvmField val back: ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
