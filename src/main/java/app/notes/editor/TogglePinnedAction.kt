/*
 * Flips the given note's pinned flag, sets updatedAt to the current time, and writes it through
 * updateNote.
 */
package app.notes.editor

import com.calnotro.android.data.model.Note

class TogglePinnedAction(
    private val viewModel: NotesViewModel,
    private val note: Note
) {
    suspend operator fun invoke() {
        viewModel.noteRepository.updateNote(
            note.copy(updatedAt = System.currentTimeMillis(), pinned = !note.pinned)
        )
    }
}
