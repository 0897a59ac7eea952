package theme

import androidx.compose.ui.graphics.Color

/** The colours of the sign-up form, its password field and the voice input screen, on the app palette of [AppColors]. */
object FormColors {
    val accent = Color(AppColors.accent.toULong())
    val background = Color(0xFFFFFFFF)
    val surface = Color(AppColors.surface.toULong())
    val border = Color(AppColors.disabled.toULong())
    val cursor = accent
    val error = Color(AppColors.deleteColor.toULong())
    val textPrimary = Color(AppColors.onSurface.toULong())
    val textSecondary = Color(AppColors.onSurfaceVariant.toULong())
    val textMuted = Color(AppColors.hintColor.toULong())
}
