/*
 * Exposes the search and menu icons as JVM static fields for Java; MENU is the same Material icon
 * as AppIcons.menuIcon.
 */
package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the notes list's top bar actions. */
object TopBarIcon {
    @JvmField val SEARCH: ImageVector = Icons.Filled.Search
    @JvmField val MENU: ImageVector = Icons.Filled.Menu
}
