package theme

import androidx.compose.ui.graphics.Color

/** The app's light colours. */
object ThemeColors {
    val primary = Color(0xFF3F51B5)
    val onPrimary = Color(0xFFFFFFFF)
    val primaryContainer = Color(0xFFDDE1FF)
    val surface = Color(0xFFFFFFFF)
    val onSurface = Color(0xFF1B1B1F)
}
