/*
 * Tests voice input through MainActivity, using Robolectric's ShadowSpeechRecognizer to push
 * partial results, final results and errors. start gets past the welcome steps and opens a screen.
 * answerPermission taps the mic, checks that it asked for RECORD_AUDIO and delivers a grant or a
 * denial. listen taps the mic again and returns the shadow of the newest recognizer, so it must
 * come after the permission has been granted. Unlike the notes tests, shown matches substrings by
 * default here.
 */
package app.voice

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.SpeechRecognizer
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.calnotro.android.AppRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer

/** Voice input from chat and from the note editor, from the app's start through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class VoiceInputTest {
    private val app = AppRule()

    @get:Rule val rules = app.chain

    private val ui get() = app.compose

    private fun until(condition: () -> Boolean) = ui.waitUntil(10_000) { ui.waitForIdle(); condition() }

    private fun shown(text: String, substring: Boolean = true) = ui.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().size

    /** Past the welcome steps to the notes list, then [open] taps its way to a screen showing [ready]. */
    private fun start(ready: String, open: () -> Unit) {
        // The first screen waits for the stored onboarding flag; the welcome steps show until finished once.
        until { shown("Next →", false) + shown("Chat", false) == 1 }
        if (shown("Next →", false) == 1) {
            ui.onNodeWithText("Next", substring = true).performClick()
            ui.onNodeWithText("Next", substring = true).performClick()
            ui.onNodeWithText("Get started").performClick()
        }
        until { shown("Chat", false) == 1 }
        open()
        // With substring matching the ready text may appear in more than one node, hence >= 1.
        until { shown(ready) >= 1 }
    }

    private fun openChatWithInput() = start("Ask about your notes") { ui.onNodeWithText("Chat").performClick() }.also {
        // Typing "Note: " first lets the tests check that dictation appends to the input and that
        // cancelling leaves it unchanged.
        ui.onNode(hasSetTextAction()).performTextInput("Note: ")
        ui.onNodeWithContentDescription("Voice").performClick()
        until { shown("Hold the mic to start") == 1 }
    }

    /** Taps the mic and answers the permission request it makes. */
    private fun answerPermission(granted: Boolean) {
        ui.onNodeWithContentDescription("Start listening").performClick()
        val activity = ui.activity
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        // The permission is granted at the application level before the result is delivered, so
        // later permission checks see it.
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result goes straight to the activity's callback, just as the system would deliver
        // it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        ui.waitForIdle()
    }

    /** Taps the mic (permission already granted): the recognizer that starts listening. */
    private fun listen(): ShadowSpeechRecognizer {
        ui.onNodeWithContentDescription("Start listening").performClick()
        until { shown("Listening…", false) == 1 }
        // The shadow of the most recently created recognizer is the one the tests drive.
        return Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
    }

    /**
     * The recognizer callbacks read their text from this bundle key as a list. A single entry
     * holds what was heard.
     */
    private fun heard(text: String) = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text)) }

    @Test fun dictationFromChatGoesIntoTheInput() {
        openChatWithInput()
        answerPermission(granted = true)
        val recognizer = listen()
        recognizer.triggerOnPartialResults(heard("what did"))
        // The partial result shows before the final one arrives.
        until { shown("what did") == 1 }
        recognizer.triggerOnResults(heard("what did I ship"))
        until { shown("Ask about your notes") == 1 }
        // The final result is appended to the text typed before, and the voice panel is gone.
        ui.onNode(hasSetTextAction()).assert(hasText("Note: what did I ship"))
    }

    @Test fun dictationFromTheEditorGoesIntoTheBody() {
        start("Bug fixes") {
            until { shown("Pulse v3.1 release notes") == 1 }
            ui.onNodeWithText("Pulse v3.1 release notes").performClick()
        }
        ui.onNodeWithContentDescription("More").performClick()
        ui.onNodeWithText("Voice input").performClick()
        until { shown("Hold the mic to start") == 1 }
        answerPermission(granted = true)
        listen().triggerOnResults(heard(" and voice"))
        // The leading space in " and voice" is kept, so it joins the end of the body as typed.
        until { shown("Bug fixes & polish and voice") == 1 }
    }

    @Test fun recognizerErrorShowsWithTryAgain() {
        openChatWithInput()
        answerPermission(granted = true)
        val first = listen()
        first.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        // The shown message ends with the recognizer's error code in parentheses.
        until { shown("Speech recognition failed (7)") == 1 }
        // Try again starts a new session on a new recognizer.
        ui.onNodeWithText("Try again").performClick()
        until { shown("Listening…", false) == 1 }
        // Try again uses a new recognizer instance, not the failed one.
        assertNotSame(first, Shadow.extract<ShadowSpeechRecognizer>(ShadowSpeechRecognizer.getLatestSpeechRecognizer()))
    }

    @Test fun deniedPermissionStaysIdleAndCancelKeepsTheInput() {
        openChatWithInput()
        answerPermission(granted = false)
        // Nothing listens, and the mic still asks for the permission.
        assertEquals(1, shown("Hold the mic to start"))
        // No recognizer was ever created after the denial.
        assertNull(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        ui.onNodeWithContentDescription("Start listening").assertExists()
        ui.onNodeWithContentDescription("Back").performClick()
        until { shown("Ask about your notes") == 1 }
        // Back closes the panel and keeps the typed input unchanged.
        ui.onNode(hasSetTextAction()).assert(hasText("Note: "))
    }
}
