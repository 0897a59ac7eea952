/*
 * Creates an empty, unpinned note with a random UUID and the same time for createdAt and
 * updatedAt, saves it through the repository, then passes the saved note's id to onCreated.
 */
package app.notes.editor

import com.calnotro.android.data.model.Note
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

class CreateNoteAction(
    private val viewModel: NotesViewModel,
    private val onCreated: (noteId: String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        val note = viewModel.noteRepository.saveNote(
            Note(
                id = UUID.randomUUID().toString(),
                title = "",
                body = "",
                createdAt = now,
                updatedAt = now,
                pinned = false,
                0,
                0
            ),
            now
        )
        // Takes the id from the note that saveNote returns, not the generated one.
        onCreated(note.id)
    }
}
