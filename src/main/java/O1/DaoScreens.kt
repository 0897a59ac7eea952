// The note editor (routes "notes/{noteId}" and "notes/new").
@file:JvmName("DaoScreens")
@file:JvmMultifileClass

package O1

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.TitleContentLambda
import app.notes.editor.DropdownMenuContent
import app.notes.editor.NoteEditorComposables
import app.notes.editor.NoteEditorState
import app.notes.editor.NoteEditorViewModel
import app.notes.editor.NoteLinkInserter
import app.notes.editor.NoteLinkStateUpdater
import app.notes.editor.ScreenSlotContent
import app.notes.editor.ToggleLabelContent
import com.calnotro.android.NavGraphBuilderLambda
import components.ListRow
import components.TopBarComposables
import kotlinx.coroutines.CoroutineScope
import speech.VoiceTextEffect
import theme.AppColors
import work.ItemList

/**
 * The note editor: title and markdown body saved 1.5 s after the last edit, an overflow menu
 * (link, checklist item, source/preview, voice input, delete), `[[` link suggestions from the
 * existing titles, and the backlinks panel.
 */
@Composable
fun show(
    onBack: () -> Unit,
    onOpenNote: (String) -> Unit,
    onVoice: () -> Unit,
    viewModel: NoteEditorViewModel = hiltViewModel(),
) {
    val state = viewModel.uiState.collectAsState()
    val showMenu = remember { mutableStateOf(false) }
    val showPalette = remember { mutableStateOf(false) }
    val pendingText = remember { mutableStateOf("") }
    val isSourceMode = remember { mutableStateOf(true) }
    val showDialog = remember { mutableStateOf(false) }
    val cursor = remember { mutableStateOf(0) }
    val linkTitle = remember { mutableStateOf("") }
    val linkDialogVisible = remember { mutableStateOf(false) }
    // "Insert link" appends "[[" to the body: the cursor moves to its end, so the link check sees it.
    LaunchedEffect(showPalette.value) { if (showPalette.value) cursor.value = state.value.body.length }
    LaunchedEffect(state.value.body, cursor.value, block = remember(state) {
        NoteLinkStateUpdater(state, cursor, linkTitle, linkDialogVisible, null)
    } as suspend CoroutineScope.() -> Unit)
    VoiceTextEffect { viewModel.setContent(viewModel.state.value.body + it) }
    val s = state.value
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack, content = TopBarComposables.backIconLambda as @Composable () -> Unit)
            Text(
                if (s.isSaving) "Saving…" else if (s.lastSavedAt > 0) "Saved" else "", Modifier.weight(1f),
                color = Color(AppColors.hintColor.toULong()), style = MaterialTheme.typography.labelLarge,
            )
            Text("${s.backlinkCount} backlinks", color = Color(AppColors.hintColor.toULong()), style = MaterialTheme.typography.labelLarge)
            Box {
                IconButton(onClick = { showMenu.value = true }) { Icon(Icons.Filled.MoreVert, "More") }
                DropdownMenu(
                    expanded = showMenu.value,
                    onDismissRequest = { showMenu.value = false },
                    content = DropdownMenuContent(viewModel, state, onVoice, showMenu, showPalette, pendingText, isSourceMode, showDialog)
                        as @Composable ColumnScope.() -> Unit,
                )
            }
        }
        BasicTextField(
            s.title, viewModel::setTitle, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            textStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold), singleLine = true,
            decorationBox = ScreenSlotContent(state, 0) as @Composable (@Composable () -> Unit) -> Unit,
        )
        BasicTextField(
            s.body, NavGraphBuilderLambda(2, viewModel, cursor) as (String) -> Unit,
            Modifier.fillMaxWidth().weight(1f).padding(horizontal = 16.dp, vertical = 8.dp),
            textStyle = TextStyle(fontSize = 14.sp, fontFamily = FontFamily.Monospace),
            decorationBox = ScreenSlotContent(state, 1) as @Composable (@Composable () -> Unit) -> Unit,
        )
        if (linkDialogVisible.value || showPalette.value) {
            val insert = NoteLinkInserter(viewModel, state, cursor, linkDialogVisible)
            val titles = produceState(emptyList<String>(), linkTitle.value) {
                value = viewModel.noteRepo.searchNotes(linkTitle.value).map { it.title }.filter { it.isNotBlank() }
            }
            Column(Modifier.heightIn(max = 200.dp)) {
                for (title in titles.value.take(5)) ListRow(title, "", onClick = { insert.invoke(title); showPalette.value = false })
            }
        }
        if (s.backlinks.isNotEmpty()) {
            ItemList(s.backlinkCount, ArrayList(s.backlinks), 3, onOpenNote, {}, Modifier.heightIn(max = 240.dp))
        }
    }
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = TitleContentLambda(viewModel, onBack, showDialog, 1) as @Composable () -> Unit,
            dismissButton = ToggleLabelContent(showDialog, 1) as @Composable () -> Unit,
            title = NoteEditorComposables.noteEditorSlotG as @Composable () -> Unit,
            text = NoteEditorComposables.noteEditorSlotH as @Composable () -> Unit,
        )
    }
}
