/*
 * Exposes icon vectors as JVM static fields, so Java reads AppIcons.send directly instead of going
 * through INSTANCE. Two icons are drawn here from path commands on the 24-unit grid that
 * materialIcon uses; the rest reuse Material icons. Fields are set in declaration order when the
 * object is first touched, so voiceIcon, declared after mic, receives the finished mic vector.
 */
package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

/** The chat's send icon and the voice input's microphone (not in the core icon set: drawn here). */
object AppIcons {
    @JvmField val send: ImageVector = Icons.AutoMirrored.Filled.Send
    @JvmField val mic: ImageVector = materialIcon(name = "Mic") {
        materialPath {
            // The first subpath is the mic's capsule, spanning x 9 to 15 and y 2 to 14, with
            // rounded ends of radius 3.
            moveTo(12f, 14f)
            curveTo(13.66f, 14f, 15f, 12.66f, 15f, 11f)
            verticalLineTo(5f)
            curveTo(15f, 3.34f, 13.66f, 2f, 12f, 2f)
            curveTo(10.34f, 2f, 9f, 3.34f, 9f, 5f)
            verticalLineTo(11f)
            curveTo(9f, 12.66f, 10.34f, 14f, 12f, 14f)
            close()
            // The second subpath is the holder: a band between arcs of radius 5 and 7 around (12,
            // 11), plus the stem from x 11 to 13 down to y 21.
            moveTo(17f, 11f)
            curveTo(17f, 13.76f, 14.76f, 16f, 12f, 16f)
            curveTo(9.24f, 16f, 7f, 13.76f, 7f, 11f)
            horizontalLineTo(5f)
            curveTo(5f, 14.53f, 7.61f, 17.43f, 11f, 17.92f)
            verticalLineTo(21f)
            horizontalLineTo(13f)
            verticalLineTo(17.92f)
            curveTo(16.39f, 17.43f, 19f, 14.53f, 19f, 11f)
            close()
        }
    }
    @JvmField val historyIcon: ImageVector = Icons.AutoMirrored.Filled.List
    @JvmField val menuIcon: ImageVector = Icons.Filled.Menu
    @JvmField val voiceIcon: ImageVector = mic
    /**
     * The stop icon is a 12 by 12 square centred on the 24-unit grid.
     */
    @JvmField val stopIcon: ImageVector = materialIcon(name = "Stop") {
        materialPath {
            moveTo(6f, 6f)
            horizontalLineTo(18f)
            verticalLineTo(18f)
            horizontalLineTo(6f)
            close()
        }
    }
}
