/*
 * Tests ChatViewModel under Robolectric against a real Room database, a BackendStub server and the
 * keystore installed by AndroidKeyStoreStandIn. Each test gets its view models from vm(), which
 * waits until a conversation is open. The tests then keep running the main looper through waitFor
 * until the stored messages or the UI state reach the expected shape. stored() reads messages
 * straight from the DAO, so the assertions compare what the view model shows with what was
 * persisted. tearDown cancels every view model's scope before it clears AppDatabase.INSTANCE, so
 * the next test builds a new database.
 */
package app.chat

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.api.ApiClient
import app.auth.AuthSessionManager
import com.calnotro.android.data.db.AppDatabase
import com.calnotro.android.data.llm.LlamaEngine
import com.calnotro.android.data.model.ChatMessage
import com.calnotro.android.data.model.Conversation
import events.InputError
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.ChatRepository
import repository.NoteRepository
import session.SyncManager
import stub.AndroidKeyStoreStandIn
import stub.BackendStub

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatViewModelTest {
    private lateinit var backend: BackendStub
    private val context: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * This getter calls getInstance on every access. Within a test every call gets the same
     * singleton, and once tearDown sets INSTANCE to null the next test gets a new database.
     */
    private val db get() = AppDatabase.getInstance(context)
    private lateinit var api: ApiClient
    private lateinit var auth: AuthSessionManager

    /**
     * The keystore and the backend are set up before the ApiClient and AuthSessionManager that are
     * built from them. api talks to the stub through its base URL.
     */
    @Before fun setUp() {
        AndroidKeyStoreStandIn.install()
        backend = BackendStub.start()
        api = ApiClient(baseUrl = backend.baseUrl)
        auth = AuthSessionManager(context, api)
    }

    @After fun tearDown() {
        backend.close()
        // The view models' flows stop with their scope; the database is left open for them.
        vms.forEach { it.viewModelScope.cancel() }
        // Nulling the static field makes the next getInstance call build a new database for the
        // next test.
        AppDatabase.INSTANCE = null
    }

    /**
     * This list holds every view model a test builds, including the extra one the conversation
     * test makes, so tearDown can cancel each one's scope.
     */
    private val vms = mutableListOf<ChatViewModel>()

    /**
     * The view model is returned only once conversationId is set, because stored() and the tests
     * dereference it with !!.
     */
    private fun vm() = ChatViewModel(
        ChatRepository(db.conversationDao()), NoteRepository(db.noteDao()), LlamaEngine(), api, auth, SyncManager(context, auth, api),
    ).also { vm -> vms += vm; waitFor { vm.uiState.value.conversationId != null } }

    /**
     * The deadline is 10 seconds, after which check throws "timed out". Each round runs the queued
     * main-looper work and then sleeps 10 ms, which gives Room's background threads time to move
     * on.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * This takes only the first emission of the messages flow and blocks the test thread while it
     * does.
     */
    private fun stored(vm: ChatViewModel): List<ChatMessage> =
        runBlocking { db.conversationDao().flowMessages(vm.uiState.value.conversationId!!).first() }

    /**
     * It expects exactly two new rows: the question at index before and the answer at before + 1.
     * For example, in an empty conversation before is 0, the wait ends at size 2, the question is
     * row 0 and the returned answer is row 1.
     */
    private fun ask(vm: ChatViewModel, question: String): ChatMessage {
        val before = stored(vm).size
        vm.setInput(question)
        vm.send()
        waitFor { stored(vm).size == before + 2 && !vm.uiState.value.isGenerating }
        assertEquals(question, stored(vm)[before].content)
        return stored(vm)[before + 1]
    }

    @Test fun sendStoresTheQuestionAndAnAnswerStreamedFromTheMatchingNotes() {
        val vm = vm()
        vm.setInput("standup")
        vm.send()
        // Sending clears the input synchronously, before any answer arrives.
        assertEquals("", vm.uiState.value.input)
        // The answer shows while it streams, before it is stored.
        waitFor { (vm.uiState.value.messages.lastOrNull() as ChatMessage?)?.id == "streaming" }
        waitFor { stored(vm).size == 2 && !vm.uiState.value.isGenerating }
        val answer = stored(vm)[1]
        assertEquals("assistant", answer.role)
        // The answer text names the seeded notes that match "standup" as [[links]].
        assertEquals("You asked: standup. From your notes: [[Daily standup — Aug 8]], [[Today]].", answer.content)
        // Once the answer is stored, the shown list equals the stored list, so the streaming
        // placeholder has been replaced.
        waitFor { vm.uiState.value.messages == stored(vm) }
    }

    @Test fun stopEndsTheAnswerWhileItStreams() {
        val vm = vm()
        vm.setInput("standup")
        vm.send()
        waitFor { (vm.uiState.value.messages.lastOrNull() as ChatMessage?)?.id == "streaming" }
        vm.stop()
        // isGenerating is false as soon as stop() returns, without any looper run in between.
        assertFalse(vm.uiState.value.isGenerating)
        val shown = vm.uiState.value.messages.last()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // After 300 ms and a looper run, the last shown message must still be the same object, so
        // nothing more streamed into it.
        assertSame(shown, vm.uiState.value.messages.last())
        // Only the question was persisted, because a stopped answer is never stored.
        assertEquals(listOf("user"), stored(vm).map { it.role })
    }

    @Test fun conversationsCanBeStartedReopenedDeletedAndCleared() {
        val first = vm()
        ask(first, "standup")
        val firstId = first.uiState.value.conversationId!!
        first.newConversation()
        // newConversation adds a second entry to history and switches to an empty conversation
        // with a new id.
        waitFor { first.uiState.value.history.size == 2 && first.uiState.value.conversationId != firstId && first.uiState.value.messages.isEmpty() }
        // A new chat screen opens the latest conversation.
        assertEquals(first.uiState.value.conversationId, vm().uiState.value.conversationId)
        first.deleteConversation(firstId)
        waitFor { first.uiState.value.history.size == 1 }
        val kept = first.uiState.value.conversationId
        // clearHistory removes the kept conversation and leaves exactly one new conversation,
        // which becomes the open one.
        first.clearHistory()
        waitFor { first.uiState.value.history.size == 1 && (first.uiState.value.history[0] as Conversation).id != kept && first.uiState.value.conversationId != kept }
        assertEquals((first.uiState.value.history[0] as Conversation).id, first.uiState.value.conversationId)
    }

    @Test fun aVoiceInputErrorIsStoredAndShown() {
        val error = mutableStateOf<String?>(null)
        val showError = mutableStateOf(false)
        // In a snapshot of its own: a global write would leave Compose's apply notice pending for the UI tests after this one.
        Snapshot.withMutableSnapshot {
            // The collector is called directly with an InputError rather than through a voice
            // session.
            VoiceEventCollector({ _: Any? -> }, mutableStateOf(true), mutableStateOf(""), error, showError, null)
                .invoke(InputError("Speech recognition failed (7)"), null)
        }
        assertEquals("Speech recognition failed (7)", error.value)
        assertTrue(showError.value)
    }
}
