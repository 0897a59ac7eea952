package g2

import androidx.compose.ui.graphics.Color

/** The colours of the sign-up and voice screens, on the app palette of [theme.AppColors]. */
object AppColors {
    val accent = Color(theme.AppColors.accent.toULong())
    val background = Color(0xFFFFFFFF)
    val surface = Color(theme.AppColors.surface.toULong())
    val border = Color(theme.AppColors.disabled.toULong())
    val cursor = accent
    val error = Color(theme.AppColors.deleteColor.toULong())
    val textPrimary = Color(theme.AppColors.onSurface.toULong())
    val textSecondary = Color(theme.AppColors.onSurfaceVariant.toULong())
    val textMuted = Color(theme.AppColors.hintColor.toULong())
}
