/*
 * Cancels the pending auto-save so it cannot run after the delete, deletes the note only when its
 * id is non-blank, then calls onDeleted.
 */
package app.notes.editor

class DeleteNoteAction(
    private val viewModel: NoteEditorViewModel,
    private val onDeleted: () -> Unit
) {
    suspend operator fun invoke() {
        viewModel.saveJob?.cancel()
        if (!viewModel.state.value.noteId.isBlank())
            viewModel.noteRepo.deleteNote(viewModel.state.value.noteId)
        onDeleted()
    }
}
