package app.chat

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.prefs.AppDataStores
import app.prefs.PreferenceKeys
import com.calnotro.android.AppRule
import com.calnotro.android.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat jobs, from the app's start through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    private val app = AppRule()

    @get:Rule val rules = app.chain

    private val ui get() = app.compose

    private fun until(condition: () -> Boolean) = ui.waitUntil(10_000) { ui.waitForIdle(); condition() }

    private fun shown(text: String, substring: Boolean = false) = ui.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().size

    private fun openChat() {
        app.pastWelcome()
        until { shown("Chat") == 1 }
        ui.onNodeWithText("Chat").performClick()
        until { shown("Ask about your notes") == 1 }
        // The chat opens its conversation in the background, and send does nothing until it has one.
        until { runBlocking { AppDatabase.INSTANCE!!.conversationDao().getLatestConversationId() } != null }
    }

    private fun send(question: String) {
        ui.onNode(hasSetTextAction()).performTextInput(question)
        ui.onNodeWithContentDescription("Send").performClick()
    }

    private val answer = "You asked: standup. From your notes: [[Daily standup — Aug 8]], [[Today]]."

    @Test fun sendShowsTheQuestionAndTheStreamedAnswerFromTheNotes() {
        openChat()
        send("standup")
        // While the answer streams, stop takes the place of send.
        ui.onNodeWithContentDescription("Stop").assertExists()
        until { shown(answer) == 1 && shown("standup") == 1 }
        until { ui.onAllNodes(hasContentDescription("Send")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun stopEndsTheAnswer() {
        openChat()
        send("standup")
        until { shown("You asked:", substring = true) == 1 }
        ui.onNodeWithContentDescription("Stop").performClick()
        ui.onNodeWithContentDescription("Send").assertExists()
        Thread.sleep(1_000)
        ui.waitForIdle()
        ui.onNodeWithText(answer).assertDoesNotExist()
    }

    @Test fun modelMenuLabelsProModelsForTheLicenceAtStart() {
        openChat()
        // Signed out, LicenseManager's tier is "unauth": no PRO licence.
        ui.onNodeWithText("No PRO licence: PRO models are labelled").assertExists()
        ui.onNodeWithText("Gemma · on device").performClick()
        ui.onNodeWithText("Claude · PRO").assertExists()
        ui.onNodeWithText("GPT-4o · PRO").performClick()
        until { shown("GPT-4o") == 1 }
    }

    @Test fun signedInCloudModelsAnswerFromTheBackendAndProModelsAreBlocked() {
        openChat()
        // Signed in through the app's own session manager, as its sign-in screen does.
        val auth = ui.activity.authSessionManager
        runBlocking {
            // Sync off: this test's messages stay out of WorkManager, which would keep the app's
            // worker factory for the rest of the run (SyncWorkerTest covers the upload).
            @Suppress("UNCHECKED_CAST")
            (AppDataStores.getAppDataStore(ui.activity) as DataStore<Preferences>).edit { it[PreferenceKeys.syncEnabled as Preferences.Key<Boolean>] = false }
            auth.register("Ann", "ann@mail.example", "correct horse")
            auth.verifyEmail(app.backend.backend.lastLink("ann@mail.example", "verify")!!.substringAfter("token="))
            auth.login("ann@mail.example", "correct horse")
        }
        ui.onNodeWithText("Gemma · on device").performClick()
        ui.onNodeWithText("Gemini").performClick()
        send("standup")
        until { shown("gemini on \"standup\": see [[Daily standup — Aug 8]], [[Today]].") == 1 && shown(" today", substring = true) == 1 }
        ui.onNodeWithText("Gemini").performClick()
        ui.onNodeWithText("GPT-4o · PRO").performClick()
        send("standup")
        until { shown("This model needs a PRO licence.") == 1 && shown("Use on-device model") == 1 }
    }

    @Test fun conversationsStartReopenDeleteAndClear() {
        openChat()
        send("standup")
        until { shown(answer) == 1 }
        ui.onNodeWithContentDescription("Menu").performClick()
        until { shown("Ask about your notes") == 1 }
        ui.onNodeWithContentDescription("History").performClick()
        until { shown("New chat") == 1 && shown("standup") == 1 }
        ui.onNodeWithText("standup").performClick()
        until { shown(answer) == 1 }
        ui.onNodeWithContentDescription("History").performClick()
        ui.onNodeWithContentDescription("Delete New chat").performClick()
        until { shown("New chat") == 0 && shown("standup") == 2 }
        ui.onNodeWithText("Clear history").performClick()
        until { shown("Ask about your notes") == 1 && shown(answer) == 0 }
        ui.onNodeWithContentDescription("History").performClick()
        until { shown("New chat") == 1 && shown("standup") == 0 }
    }
}
