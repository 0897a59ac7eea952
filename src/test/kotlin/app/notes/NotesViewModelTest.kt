/*
 * Checks NoteEditorViewModel directly against the real database, with no UI, using the seeded note
 * "seed-welcome". await runs the main looper up to 500 times with 10 ms sleeps until the lambda
 * returns non-null. The test waits for the load, edits the note, moves the looper clock 1.5 s for
 * the autosave delay and then reads the note back through the repository.
 */
package app.notes

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.notes.editor.NoteEditorViewModel
import com.calnotro.android.data.db.AppDatabase
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.NoteRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotesViewModelTest {
    /**
     * This is lazy so the database is first opened inside the test. close() then closes it and
     * clears the static field for the next test.
     */
    private val repo by lazy { NoteRepository(AppDatabase.getInstance(RuntimeEnvironment.getApplication()).noteDao()) }

    @After
    fun close() {
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    /** Runs the main looper (and Room's threads) until [value] gives a non-null result. */
    private fun <T> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun stored(id: String) = runBlocking { repo.observeNoteById(id).first() }

    /** The UI tests edit unpinned notes; an edit of a pinned one keeps it pinned. */
    @Test
    fun editsAreSavedAfterThePauseAndKeepThePin() {
        // The SavedStateHandle supplies the noteId the editor loads.
        val vm = NoteEditorViewModel(repo, SavedStateHandle(mapOf("noteId" to "seed-welcome")))
        // A non-empty title shows the seeded note has loaded, not just the initial state.
        await { vm.state.value.takeIf { !it.isLoading && it.title.isNotEmpty() } }
        vm.setTitle("Hello")
        vm.setContent("Body text")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // The save is asynchronous, so the test waits until the stored title has changed.
        val saved = await { stored("seed-welcome")?.takeIf { it.title == "Hello" } }
        assertEquals("Body text", saved.body)
        assertTrue(saved.pinned)
    }
}
