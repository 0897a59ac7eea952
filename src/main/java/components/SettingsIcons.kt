/*
 * Exposes two Material icons as JVM static fields for Java. The upgrade row reuses the filled star
 * that ListRow draws for pinned rows.
 */
package components

import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the settings rows (upgrade, account). */
object SettingsIcons {
    @JvmField val upgradeIcon: ImageVector = androidx.compose.material.icons.Icons.Filled.Star
    @JvmField val accountIcon: ImageVector = androidx.compose.material.icons.Icons.Filled.AccountCircle
}
