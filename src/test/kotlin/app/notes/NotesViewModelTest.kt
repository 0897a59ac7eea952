package app.notes

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.notes.editor.CreateNoteAction
import app.notes.editor.NoteEditorViewModel
import app.notes.editor.NotesListState
import app.notes.editor.NotesViewModel
import app.notes.editor.TogglePinnedAction
import com.calnotro.android.data.db.AppDatabase
import com.calnotro.android.data.model.Note
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.NoteRepository
import search.SearchState

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotesViewModelTest {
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

    private fun editor(id: String) = NoteEditorViewModel(repo, SavedStateHandle(mapOf("noteId" to id)))

    @Test
    fun listShowsPinnedAndRecentNotes() {
        val vm = NotesViewModel(repo)
        vm.viewModelScope.launch { vm.uiState.collect {} }
        val state = await { (vm.uiState.value as NotesListState).takeIf { it.total > 0 } }
        assertEquals(listOf("seed-welcome"), state.pinned.map { (it as Note).id })
        assertEquals(4, state.recent.size)
    }

    @Test
    fun newNoteIsStoredAndOpened() {
        val vm = NotesViewModel(repo)
        var opened: String? = null
        vm.viewModelScope.launch { CreateNoteAction(vm) { opened = it }(this) }
        val id = await { opened }
        assertEquals("", stored(id)?.body)
    }

    @Test
    fun editsAreSavedAfterThePauseAndKeepThePin() {
        val vm = editor("seed-welcome")
        await { vm.state.value.takeIf { !it.isLoading && it.title.isNotEmpty() } }
        vm.setTitle("Hello")
        vm.setContent("Body text")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val saved = await { stored("seed-welcome")?.takeIf { it.title == "Hello" } }
        assertEquals("Body text", saved.body)
        assertTrue(saved.pinned)
    }

    @Test
    fun backlinkCountCountsNotesThatLinkHere() {
        runBlocking { repo.saveNote(Note("a", "Alpha", "see [[Standup]]", 1L, 1L, false, 0, 0), 2L) }
        val vm = editor("seed-standup")
        await { vm.state.value.takeIf { !it.isLoading } }
        vm.setTitle("Standup")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        await { vm.state.value.takeIf { it.lastSavedAt > 0 && !it.isSaving } }
        assertEquals(1, vm.state.value.backlinkCount)
    }

    @Test
    fun deleteFromEditorRemovesTheNote() {
        val vm = editor("seed-reading")
        await { vm.state.value.takeIf { !it.isLoading } }
        var deleted = false
        vm.deleteNote { deleted = true }
        await { deleted.takeIf { it } }
        assertNull(stored("seed-reading"))
    }

    @Test
    fun togglePinnedFlipsThePin() {
        val vm = NotesViewModel(repo)
        val note = stored("seed-release")!!
        vm.viewModelScope.launch { TogglePinnedAction(vm, note)() }
        await { stored("seed-release")?.takeIf { it.pinned } }
    }

    @Test
    fun searchFindsPrefixesAndNothingForPunctuation() {
        val vm = SearchState(repo)
        vm.setQuery("relea")
        assertEquals(listOf("seed-release"), await { vm.results.value.takeIf { it.isNotEmpty() } }.map { it.id })
        vm.setQuery("?!")
        await { vm.results.value.takeIf { it.isEmpty() } }
    }
}
