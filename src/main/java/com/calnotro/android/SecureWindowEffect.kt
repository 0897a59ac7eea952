/*
 * Composable that toggles FLAG_SECURE on its Activity's window as a side effect.
 */
package com.calnotro.android

import android.app.Activity
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalView

/** Clears FLAG_SECURE on the hosting window when [enabled], sets it otherwise. */
@Composable
fun SecureWindowEffect(enabled: Boolean) {
    val view = LocalView.current
    // Keyed on view and enabled, so the flag is reapplied whenever either changes. view.context
    // must be the Activity itself for the cast to succeed.
    LaunchedEffect(view, enabled) {
        val window = (view.context as Activity).window
        if (enabled) window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        else window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }
}
