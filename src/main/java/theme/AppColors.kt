package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours as packed Color values: Java callers pass them straight as the `long` colour
 * argument; Kotlin reads them back with `Color(x.toULong())`.
 */
object AppColors {
    @JvmField val primary: Long = Color(0xFF5B5BD6).value.toLong()
    @JvmField val accent: Long = primary
    @JvmField val onPrimary: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val surface: Long = Color(0xFFF4F4F8).value.toLong()
    @JvmField val onSurface: Long = Color(0xFF1C1B1F).value.toLong()
    @JvmField val onSurfaceVariant: Long = Color(0xFF5F6368).value.toLong()
    @JvmField val secondaryContentColor: Long = onSurfaceVariant
    @JvmField val iconTint: Long = onSurface
    @JvmField val topBarIconColor: Long = onSurface
    @JvmField val disabled: Long = Color(0xFFC4C4CC).value.toLong()
    @JvmField val hintColor: Long = Color(0xFF9AA0A6).value.toLong()
    @JvmField val hint: Long = hintColor
    @JvmField val buttonColor: Long = primary
    @JvmField val deleteColor: Long = Color(0xFFD93025).value.toLong()
    @JvmField val stopIconColor: Long = deleteColor
}
