@file:JvmName("ThemeComposables")

package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import app.work.MultiActionRunnable

/** Material theme in the app's colours; also colours the status and navigation bars. */
@Composable
fun PulseTheme(darkTheme: Boolean = false, content: @Composable () -> Unit) {
    val view = LocalView.current
    if (!view.isInEditMode) {
        SideEffect { MultiActionRunnable(view, 4).invoke() }
    }
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = ThemeColors.primary,
            onPrimary = ThemeColors.onPrimary,
            primaryContainer = ThemeColors.primaryContainer,
            surface = ThemeColors.surface,
            onSurface = ThemeColors.onSurface,
        ),
        content = content,
    )
}
