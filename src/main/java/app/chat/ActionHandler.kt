/*
 * Builds click-handler lambdas that capture view models and Compose state. Nothing runs when a
 * handler is built; the work happens only when the returned () -> Unit is called. Most handlers
 * also close the sheet, dialog or menu they came from by resetting a MutableState.
 */
package app.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.notes.editor.NoteEditorState
import app.notes.editor.NoteEditorViewModel
import app.notes.editor.NotesViewModel
import app.notes.editor.delete
import app.onboarding.OnboardingViewModel
import com.calnotro.android.data.model.Note
import kotlinx.coroutines.launch

/**
 * Reports the chosen provider before hiding the sheet, so the callback runs while the sheet state
 * is still true.
 */
fun selectProviderAction(onSelect: (AiProvider) -> Unit, provider: AiProvider, showSheet: MutableState<Boolean>): () -> Unit = {
    onSelect(provider)
    showSheet.value = false
}

/**
 * Works for any selection type and always clears the selection.
 */
fun <T> dismissAction(selection: MutableState<T?>, pending: MutableState<Boolean>, reopen: MutableState<Boolean>): () -> Unit = {
    selection.value = null
    if (pending.value) {
        // Reopen is raised only while pending is true; otherwise it keeps whatever value it
        // already had.
        reopen.value = true
    }
}

// Splits the content at the cursor and puts an empty checklist item in between.
fun insertChecklistAction(editorVm: NoteEditorViewModel, showMenu: MutableState<Boolean>, editorState: State<NoteEditorState>): () -> Unit = {
    showMenu.value = false
    val cursor = editorState.value.body.length
    val content = editorVm.state.value.body
    val before = content.substring(0, cursor.coerceIn(0, content.length))
    val after = content.substring(cursor.coerceIn(0, content.length))
    editorVm.setContent(before + "\n- [ ] " + after)
}

/**
 * Hides the confirmation dialog first, then passes onDeleted through to deleteNote.
 */
fun deleteNoteAction(editorVm: NoteEditorViewModel, onDeleted: () -> Unit, showDialog: MutableState<Boolean>): () -> Unit = {
    showDialog.value = false
    editorVm.deleteNote(onDeleted)
}

/**
 * Deletion is launched in the notes view model's scope, so the menu closes at once without waiting
 * for delete to finish.
 */
fun noteMenuDeleteAction(notesVm: NotesViewModel, note: Note, menuNote: MutableState<Note?>): () -> Unit = {
    notesVm.viewModelScope.launch { notesVm.delete(note) }
    menuNote.value = null
}

/**
 * Only the note body is copied, as plain text labelled "note"; the menu is cleared afterwards.
 */
fun copyNoteAction(note: Note, context: Context, menuNote: MutableState<Note?>): () -> Unit = {
    val data = ClipData.newPlainText("note", note.body)
    val clipboard = context.getSystemService("clipboard") as ClipboardManager
    clipboard.setPrimaryClip(data)
    menuNote.value = null
}

/**
 * The branch is chosen from currentStep, but the increment is applied to vm.step.
 */
fun nextStepAction(currentStep: State<Int>, vm: OnboardingViewModel, onDone: () -> Unit): () -> Unit = {
    if (currentStep.value < 2) {
        // coerceAtMost caps the step at 2, so a vm.step of 2 stays 2 instead of becoming 3.
        vm.step.value = (vm.step.value + 1).coerceAtMost(2)
    } else {
        // Reached when currentStep is 2 or higher.
        vm.finish(onDone)
    }
}
