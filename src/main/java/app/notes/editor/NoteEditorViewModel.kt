/*
 * Holds the editor state for one note and saves edits after a pause. A blank or "new" id starts as
 * a new note that needs no load; any other id is streamed into state by NoteByIdLoader. Each title
 * or body change cancels the pending save and starts a fresh 1.5 second wait, so only the last
 * edit in a burst is saved. The first save creates the note, and every save reloads backlinks.
 */
package app.notes.editor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnotro.android.data.model.Note
import components.Backlink
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import repository.NoteRepository
import java.util.UUID

class NoteEditorViewModel(
    val noteRepo: NoteRepository,
    saved: SavedStateHandle
) : ViewModel() {

    /**
     * With no noteId argument the id is empty, which makes the note new.
     */
    val noteId: String = (saved.get<String>("noteId")) ?: ""
    val state = MutableStateFlow(
        NoteEditorState(
            noteId,
            "",
            "",
            noteId.isBlank() || noteId == "new",
            emptyList<Backlink>(),
            0,
            false,
            0L,
            true
        )
    )

    val uiState = state.asStateFlow()

    /**
     * The pending auto-save, replaced on every edit and cancelled before a delete.
     */
    var saveJob: Job? = null

    init {
        if (state.value.isNew) state.value = state.value.copy(isLoading = false)
        else viewModelScope.launch { NoteByIdLoader(this@NoteEditorViewModel).invoke() }
    }

    suspend fun saveNote() {
        val s = state.value
        // A note with a blank title and a blank body is never written, so an untouched new note is
        // never created.
        if (s.title.isBlank() && s.body.isBlank()) return
        state.value = s.copy(isSaving = true)

        val now = System.currentTimeMillis()
        val saved = if (!s.isNew) {
            // Reads the stored note once to keep its creation time and pinned flag; if none is
            // stored, they fall back to now and unpinned.
            val stored = noteRepo.observeNoteById(s.noteId).first()
            noteRepo.saveNote(
                Note(
                    id = s.noteId,
                    title = s.title,
                    body = s.body,
                    createdAt = stored?.createdAt ?: now,
                    updatedAt = now,
                    pinned = stored?.pinned ?: false,
                    0,
                    0
                ),
                now
            )
        } else {
            val newId = UUID.randomUUID().toString()
            val note = noteRepo.saveNote(
                Note(
                    id = newId,
                    title = s.title,
                    body = s.body,
                    createdAt = now,
                    updatedAt = now,
                    pinned = false,
                    0,
                    0
                ),
                now
            )
            // Once state holds the repository's id and isNew is false, later saves update this
            // note instead of creating another.
            state.value = state.value.copy(noteId = note.id, isNew = false)
            note
        }

        // Reload backlinks after save
        loadBacklinks()
        // This runs after loadBacklinks, so the saved note's count replaces the list size,
        // which is capped at five.
        state.value = state.value.copy(isSaving = false, lastSavedAt = now, backlinkCount = saved.backlinkCount)
    }

    suspend fun loadBacklinks() {
        val id = state.value.noteId
        // A note that has not been saved yet has no id to look backlinks up by.
        if (id.isBlank()) return
        val backlinks = noteRepo.getBacklinks(id, limit = 5)
        state.value = state.value.copy(backlinks = backlinks, backlinkCount = backlinks.size)
    }

    fun setContent(body: String) {
        state.value = state.value.copy(body = body)
        saveJob?.cancel()
        saveJob = viewModelScope.launch { AutoSaveTask(this@NoteEditorViewModel).invoke() }
    }

    fun setTitle(title: String) {
        state.value = state.value.copy(title = title)
        saveJob?.cancel()
        saveJob = viewModelScope.launch { AutoSaveTask(this@NoteEditorViewModel).invoke() }
    }

    /**
     * Launched in viewModelScope, so the delete is cancelled if the view model is cleared first.
     */
    fun deleteNote(onDeleted: () -> Unit) {
        viewModelScope.launch { DeleteNoteAction(this@NoteEditorViewModel, onDeleted).invoke() }
    }
}
