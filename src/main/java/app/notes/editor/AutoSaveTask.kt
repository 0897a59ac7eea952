/*
 * Waits 1.5 seconds, then saves the note through the editor view model.
 */
package app.notes.editor

import kotlinx.coroutines.delay

class AutoSaveTask(private val viewModel: NoteEditorViewModel) {
    suspend operator fun invoke() {
        delay(1500)
        viewModel.saveNote()
    }
}
