// The notes list screen (route "notes").
package app.notes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.DropdownMenuContentLambda
import app.chat.copyNoteAction
import app.chat.noteMenuDeleteAction
import app.notes.editor.NewNoteButtonContent
import app.notes.editor.NotesScaffoldContent
import app.notes.editor.NotesViewModel
import app.notes.editor.TogglePinnedAction
import com.calnotro.android.data.model.Note
import kotlinx.coroutines.launch

/**
 * Pinned and recent notes with the search pill and the new-note button. A long press on a row
 * opens its menu: pin or unpin, copy the text, delete.
 */
@Composable
fun NotesListScreen(
    onOpenNote: (String) -> Unit,
    onSearch: () -> Unit,
    onMenu: () -> Unit = {},
    viewModel: NotesViewModel = hiltViewModel(),
) {
    // Collects the view model's state, and each new value recomposes the screen. The State object
    // itself goes to NotesScaffoldContent, so the rows read it there.
    val uiState = viewModel.uiState.collectAsState()
    // Holds the long-pressed note. Non-null means its menu is open, and togglePin and dismissal
    // set it back to null.
    val selected = remember { mutableStateOf<Note?>(null) }
    val context = LocalContext.current
    Box {
        Scaffold(
            floatingActionButton = remember(viewModel, onOpenNote) { NewNoteButtonContent(viewModel, onOpenNote) } as @Composable () -> Unit,
            content = remember(onSearch, onMenu, onOpenNote) {
                // Rebuilt only when a callback changes. uiState and selected are stable holders,
                // so the content sees new values without being rebuilt.
                NotesScaffoldContent(onSearch, onMenu, onOpenNote, uiState, selected)
            } as @Composable (PaddingValues) -> Unit,
        )
        val note = selected.value
        if (note != null) {
            // Launches the pin toggle on the view model's scope, so it outlives this composition.
            // The menu closes at once, without waiting for the write.
            val togglePin = {
                viewModel.viewModelScope.launch { TogglePinnedAction(viewModel, note)() }
                selected.value = null
            }
            // expanded is always true because selected decides whether the menu exists. Dismissing
            // it removes it from composition.
            DropdownMenu(
                expanded = true,
                onDismissRequest = { selected.value = null },
                content = DropdownMenuContentLambda(
                    togglePin, copyNoteAction(note, context, selected), noteMenuDeleteAction(viewModel, note, selected), note, 1,
                ) as @Composable ColumnScope.() -> Unit,
            )
        }
    }
}
