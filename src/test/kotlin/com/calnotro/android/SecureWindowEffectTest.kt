/*
 * Hosts SecureWindowEffect in a plain ComponentActivity and reads the FLAG_SECURE bit from the
 * window attributes as the enabled state changes.
 */
package com.calnotro.android

import android.app.Application
import android.os.Looper
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecureWindowEffectTest {
    @Test fun enabledClearsTheSecureFlagAndDisabledSetsIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val enabled = mutableStateOf(false)
        activity.setContent { SecureWindowEffect(enabled.value) }
        // The looper idles first so that the recomposition and the effect have run. The result is
        // either FLAG_SECURE or 0.
        fun secure(): Int { shadowOf(Looper.getMainLooper()).idle(); return activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE }
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, secure())
        // Writing the state triggers recomposition, which the next secure() call lets run.
        enabled.value = true
        assertEquals(0, secure())
    }
}
