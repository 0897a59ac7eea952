/*
 * Copies each emitted note into the editor state, marks it as loaded and not new, then reloads its
 * backlinks; a null note only ends loading.
 */
package app.notes.editor

import com.calnotro.android.data.model.Note

class NoteObserver(
    private val viewModel: NoteEditorViewModel
) {
    suspend fun emit(value: Note?) {
        if (value != null) {
            viewModel.state.value = viewModel.state.value.copy(noteId = value.id, title = value.title, body = value.body, isNew = false, backlinkCount = value.backlinkCount, isLoading = false)
            viewModel.loadBacklinks()
        } else viewModel.state.value = viewModel.state.value.copy(isLoading = false)
    }
}
