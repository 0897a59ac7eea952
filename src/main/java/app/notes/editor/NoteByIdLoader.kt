/*
 * Streams the note with the view model's id into a NoteObserver; collectLatest cancels an
 * unfinished emit when a newer note arrives.
 */
package app.notes.editor

import kotlinx.coroutines.flow.collectLatest

class NoteByIdLoader(
    private val viewModel: NoteEditorViewModel
) {
    suspend operator fun invoke() {
        viewModel.noteRepo.observeNoteById(viewModel.noteId).collectLatest(NoteObserver(viewModel)::emit)
    }
}
