/*
 * Launches MainActivity itself through ActivityScenario and an empty compose rule, so a test can
 * restart the activity. The rule chain first clears the preferences store, then starts the
 * backend, then the compose rule. start closes any previous scenario and launches a new one. await
 * runs the main looper up to 250 times with 20 ms sleeps and then asserts the condition. The tests
 * check that the welcome flag and the settings toggles survive a restart.
 */
package com.calnotro.android

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppDataStores
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeSettingsTest {
    private val backend = BackendRule()
    /**
     * The empty rule launches no activity, which leaves start() in control of launching and
     * restarting.
     */
    private val c = createEmptyComposeRule()
    private var activity: ActivityScenario<MainActivity>? = null

    /** The preferences store outlives a test in this process: every test is a first start. */
    private val firstStart = object : ExternalResource() {
        @Suppress("UNCHECKED_CAST")
        override fun before() = runBlocking<Unit> {
            (AppDataStores.getAppDataStore(ApplicationProvider.getApplicationContext()) as DataStore<Preferences>).edit { it.clear() }
        }
    }

    @get:Rule val rules: RuleChain = RuleChain.outerRule(firstStart).around(backend).around(c)

    /** Runs the main looper (the store's edits resume there) until [done]. */
    private fun await(done: () -> Boolean) {
        // The loop sleeps only while the condition is still false, and the final assert reports
        // the timeout.
        repeat(250) { if (!done()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertTrue(done())
    }

    private fun shown(text: String) = c.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * The states come in tree order, so the sync switch is expected to come before the voice
     * switch.
     */
    private fun switches() = c.onAllNodes(isToggleable()).fetchSemanticsNodes().map { it.config[SemanticsProperties.ToggleableState] }

    private fun throughWelcome() {
        c.onNodeWithText("Next →").performClick()
        c.onNodeWithText("Next →").performClick()
        c.onNodeWithText("Get started").performClick()
        // The main screen's Chat entry shows the welcome is done.
        await { shown("Chat") }
    }

    /** A new MainActivity with nothing saved from the last one. */
    private fun start() {
        // The old scenario is closed first so that only one MainActivity is running.
        activity?.close()
        activity = ActivityScenario.launch(MainActivity::class.java)
        // The first screen waits for the stored onboarding flag.
        await { shown("Next →") || shown("Chat") }
    }

    @After fun close() { activity?.close() }

    @Test fun welcomeStepsLeadToNotesAndARestartSkipsThem() {
        start()
        c.onNodeWithText("Welcome to Pulse").assertIsDisplayed()
        throughWelcome()
        c.onNodeWithText("Search", substring = true).assertIsDisplayed()
        start()
        // After the restart the stored flag skips the welcome steps.
        assertTrue(!shown("Next →") && !shown("Get started"))
    }

    @Test fun syncAndVoiceTogglesPersistAcrossARestart() {
        start()
        throughWelcome()
        c.onNodeWithText("Settings").performClick()
        c.onNodeWithText("Sync is on").performClick()
        c.onNodeWithText("Voice input").performClick()
        // The switches follow the store, so both off means both were written.
        await { switches() == listOf(ToggleableState.Off, ToggleableState.Off) }
        start()
        c.onNodeWithText("Settings").performClick()
        // After the restart the switches read Off from the store.
        await { switches() == listOf(ToggleableState.Off, ToggleableState.Off) }
    }

    @Test fun upgradeAndAccountRowsShowAndStayOnSettings() {
        start()
        throughWelcome()
        c.onNodeWithText("Settings").performClick()
        c.onNodeWithText("tap to upgrade").assertIsDisplayed()
        c.onNodeWithText("PRO · Annual").performClick()
        // Scroll first so the account row is on screen before it is tapped.
        c.onNode(hasScrollAction()).performScrollToNode(hasText("Manage profile in web"))
        c.onNodeWithText("Mira · mira@mail.example").performClick()
        // Tapping the upgrade and account rows leaves the settings screen showing.
        c.onNodeWithText("Manage profile in web").assertIsDisplayed()
    }
}
