/*
 * Runs a single first-start test with native graphics, so that PixelCopy captures real pixels. It
 * waits for the welcome text, prints every screen text and saves shot.png.
 */
package com.calnotro.android

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command runs this test: the first screen's texts are printed and shot.png saved. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val app = AppRule()

    @get:Rule val rules = app.chain

    @Test
    fun firstStartShowsTheWelcomeSteps() {
        val compose = app.compose
        compose.waitForIdle()
        compose.onNodeWithText(WELCOME_TEXT, substring = true).assertIsDisplayed()
        println("Screen texts:\n" + compose.screenTexts().joinToString("\n") { "  $it" })
        // The relative path resolves against the process's working directory.
        val shot = File("shot.png")
        compose.screenshot(shot)
        println("Screenshot: ${shot.absolutePath}")
    }

    private companion object {
        const val WELCOME_TEXT = "Welcome to Pulse"
    }
}
