/*
 * Holds three ImageVectors, each built once when the object is first accessed. @JvmField exposes
 * them to Java as plain static fields, without getters.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.materialIcon
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes

/** The settings icons (material "Sync" and "Mic" paths) and the link suggestions' add icon. */
object AppIcons {
    @JvmField
    val sync: ImageVector = materialIcon("Filled.Sync") {
        // The path data is drawn on the 24 by 24 grid that materialIcon sets up. The fill is
        // black, so a tinting Icon can recolor it.
        addPath(addPathNodes("M12,4V1L8,5l4,4V6c3.31,0 6,2.69 6,6 0,1.01 -0.25,1.97 -0.7,2.8l1.46,1.46C19.54,15.03 20,13.57 20,12c0,-4.42 -3.58,-8 -8,-8zM12,18c-3.31,0 -6,-2.69 -6,-6 0,-1.01 0.25,-1.97 0.7,-2.8L5.24,7.74C4.46,8.97 4,10.43 4,12c0,4.42 3.58,8 8,8v3l4,-4 -4,-4v3z"), fill = SolidColor(Color.Black))
    }

    @JvmField
    val voice: ImageVector = materialIcon("Filled.Mic") {
        addPath(addPathNodes("M12,14c1.66,0 2.99,-1.34 2.99,-3L15,5c0,-1.66 -1.34,-3 -3,-3S9,3.34 9,5v6c0,1.66 1.34,3 3,3zM17.3,11c0,3 -2.54,5.1 -5.3,5.1S6.7,14 6.7,11H5c0,3.41 2.72,6.23 6,6.72V21h2v-3.28c3.28,-0.48 6,-3.3 6,-6.72h-1.7z"), fill = SolidColor(Color.Black))
    }

    /**
     * Reuses the library's Add vector instead of a path of its own.
     */
    @JvmField
    val addIcon: ImageVector = Icons.Filled.Add
}
