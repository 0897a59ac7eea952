// The note editor (routes "notes/{noteId}" and "notes/new").
package app.notes.editor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.LazyListBuilder
import app.chat.TitleContentLambda
import app.forms.ContentLambda
import com.calnotro.android.MultiLambda
import com.calnotro.android.NavGraphBuilderLambda
import components.TopBarComposables
import kotlinx.coroutines.CoroutineScope
import linkviews.BacklinksPanel
import speech.VoiceTextEffect
import theme.AppColors

/** The body as styled text: headings, `code`, [[links]] and **bold** (MultiLambda 12 tells them apart), marks dropped. */
private fun preview(body: String) = buildAnnotatedString {
    // at is the index just past the last token handled; the plain text between tokens is copied
    // from it.
    var at = 0
    // At each position the alternatives are tried in order: a whole heading line ((?m) makes ^ and
    // $ per line), inline code, a link, then bold. findAll resumes after each match, so tokens
    // never overlap.
    for (token in Regex("""(?m)^#+ .*$|`[^`]+`|\[\[[^\[\]]+]]|\*\*[^*]+\*\*""").findAll(body)) {
        // Yields the match paired with an Int kind. The when below styles kinds 1 to 3 and treats
        // any other kind as a heading.
        val (match, kind) = MultiLambda(12).invoke(token) as Pair<*, *>
        val range = (match as MatchResult).range
        // Copies the plain text before this token. For "a **b** c" this appends "a ".
        append(body.substring(at, range.first))
        val style = when (kind) {
            1 -> SpanStyle(color = Color(AppColors.accent.toULong()))
            2 -> SpanStyle(fontFamily = FontFamily.Monospace)
            3 -> SpanStyle(fontWeight = FontWeight.Bold)
            else -> SpanStyle(fontWeight = FontWeight.Bold, fontSize = 18.sp)
        }
        // trim strips those characters only from both ends. "## Plan" shows "Plan" and "#
        // **Bold**" shows "Bold", while a # or * inside the text stays.
        withStyle(style) { append(match.value.trim('#', ' ', '`', '[', ']', '*')) }
        // range.last is inclusive, hence the + 1. In "a **b** c" the token spans 2..6, so at
        // becomes 7.
        at = range.last + 1
    }
    // Appends whatever follows the last token as plain text: " c" in that example, or the whole
    // body when nothing matched.
    append(body.substring(at))
}

/**
 * The note editor: title and markdown body saved 1.5 s after the last edit, an overflow menu
 * (link, checklist item, source/preview, voice input, delete), `[[` link suggestions from the
 * existing titles, and the backlinks panel. The fields show once the note has loaded.
 */
@Composable
fun NoteEditorScreen(
    onBack: () -> Unit,
    onOpenNote: (String) -> Unit,
    onVoice: () -> Unit,
    viewModel: NoteEditorViewModel = hiltViewModel(),
) {
    // Passed as a State, not its value, to helpers such as DropdownMenuContent and
    // ScreenSlotContent, so they read the newest value when they run.
    val state = viewModel.uiState.collectAsState()
    val showMenu = remember { mutableStateOf(false) }
    val showPalette = remember { mutableStateOf(false) }
    val pendingText = remember { mutableStateOf("") }
    // Starts true, so the editor opens on the raw markdown field; the menu switches to the
    // preview.
    val isSourceMode = remember { mutableStateOf(true) }
    val showDialog = remember { mutableStateOf(false) }
    // Shared with NoteLinkStateUpdater, NoteLinkInserter and the body field's change handler.
    val cursor = remember { mutableStateOf(0) }
    val linkTitle = remember { mutableStateOf("") }
    val linkDialogVisible = remember { mutableStateOf(false) }
    // "Insert link" appends "[[" to the body: the cursor moves to its end, so the link check sees it.
    LaunchedEffect(showPalette.value) { if (showPalette.value) cursor.value = state.value.body.length }
    // Keyed on body and cursor, so each edit or cursor move cancels the running check and starts a
    // new one. The block is remembered per state, so it is not rebuilt on every recomposition.
    LaunchedEffect(state.value.body, cursor.value, block = remember(state) {
        NoteLinkStateUpdater(state, cursor, linkTitle, linkDialogVisible, null)
    } as suspend CoroutineScope.() -> Unit)
    // Recognized speech goes on the end of the body read from viewModel.state when it arrives, not
    // from the s captured in this composition.
    VoiceTextEffect { viewModel.setContent(viewModel.state.value.body + it) }
    // s is a snapshot for this composition; lambdas that run later read state instead.
    val s = state.value
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack, content = TopBarComposables.backIconLambda as @Composable () -> Unit)
            // "Saving…" wins while a save runs. "Saved" needs lastSavedAt above 0, so a note never
            // saved shows nothing.
            Text(
                if (s.isSaving) "Saving…" else if (s.lastSavedAt > 0) "Saved" else "", Modifier.weight(1f),
                color = Color(AppColors.hintColor.toULong()), style = MaterialTheme.typography.labelLarge,
            )
            // This is the stored count, which can exceed the entries held in s.backlinks.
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
        // return@Column leaves only the Column, so while loading the fields, suggestions and
        // backlinks are skipped but the delete dialog below can still show.
        if (s.isLoading) return@Column
        // The title field is single-line and sends every keystroke through viewModel::setTitle.
        BasicTextField(
            s.title, viewModel::setTitle, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            textStyle = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.SemiBold), singleLine = true,
            decorationBox = ScreenSlotContent(state, 0) as @Composable (@Composable () -> Unit) -> Unit,
        )
        // Source mode edits raw markdown in a monospace field. Otherwise the read-only preview is
        // shown, with its own scroll state.
        if (isSourceMode.value) BasicTextField(
            s.body, NavGraphBuilderLambda(2, viewModel, cursor) as (String) -> Unit,
            Modifier.fillMaxWidth().weight(1f).padding(horizontal = 16.dp, vertical = 8.dp),
            textStyle = TextStyle(fontSize = 14.sp, fontFamily = FontFamily.Monospace),
            decorationBox = ScreenSlotContent(state, 1) as @Composable (@Composable () -> Unit) -> Unit,
        ) else Text(
            preview(s.body), Modifier.fillMaxWidth().weight(1f).padding(horizontal = 16.dp, vertical = 8.dp).verticalScroll(rememberScrollState()),
            style = TextStyle(fontSize = 14.sp),
        )
        // Suggestions appear either from the menu's palette or when NoteLinkStateUpdater sets
        // linkDialogVisible during inline typing.
        if (linkDialogVisible.value || showPalette.value) {
            val insert = NoteLinkInserter(viewModel, state, cursor, linkDialogVisible)
            // The palette ("Insert link") has its own query; the inline suggestions take the text after "[[".
            val query = if (showPalette.value) pendingText.value else linkTitle.value
            if (showPalette.value) BasicTextField(
                pendingText.value, { pendingText.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                textStyle = TextStyle(fontSize = 14.sp, fontFamily = FontFamily.Monospace), singleLine = true,
                decorationBox = ContentLambda(pendingText.value, "Link to note…", 0) as @Composable (@Composable () -> Unit) -> Unit,
            )
            // Restarts whenever query changes, so each keystroke runs a new search; blank titles
            // are dropped and at most five kept. The list is empty until the first search ends,
            // and later the previous titles stay until the new search finishes.
            val titles = produceState(emptyList<String>(), query) {
                value = viewModel.noteRepo.searchNotes(query).map { it.title }.filter { it.isNotBlank() }.take(5)
            }
            // Choosing a title inserts it and always closes the palette, even when the list came
            // from inline typing.
            val onSelect: (String) -> Unit = { insert.invoke(it); showPalette.value = false }
            // Capped at 200 dp so a long list scrolls inside its own area.
            LazyColumn(Modifier.heightIn(max = 200.dp), content = LazyListBuilder(titles.value, query, onSelect, 1) as LazyListScope.() -> Unit)
        }
        if (s.backlinks.isNotEmpty()) {
            // "See all" loads every backlink (the panel holds the first five) and shows them all.
            val seeAll = remember { mutableStateOf(false) }
            // Keyed on seeAll and s.backlinks, with s.backlinks also the initial value. A new
            // s.backlinks after See all triggers another full load.
            val backlinks = produceState(s.backlinks, seeAll.value, s.backlinks) {
                // Int.MAX_VALUE as the limit asks getBacklinks for every backlink of s.noteId.
                value = if (seeAll.value) viewModel.noteRepo.getBacklinks(s.noteId, Int.MAX_VALUE) else s.backlinks
            }
            // Passes 3 until See all, then Int.MAX_VALUE. ArrayList copies whichever list is
            // current.
            BacklinksPanel(
                s.backlinkCount, ArrayList(backlinks.value), if (seeAll.value) Int.MAX_VALUE else 3, onOpenNote,
                { seeAll.value = true }, Modifier.heightIn(max = 240.dp),
            )
        }
    }
    // Sits outside the Column, so the delete confirmation can show even while the note is loading.
    if (showDialog.value) {
        // Confirming goes to TitleContentLambda with the view model, onBack and the flag.
        // Dismissing goes only to ToggleLabelContent with the flag.
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = TitleContentLambda(viewModel, onBack, showDialog, 1) as @Composable () -> Unit,
            dismissButton = ToggleLabelContent(showDialog, 1) as @Composable () -> Unit,
            title = NoteEditorComposables.deleteDialogTitle as @Composable () -> Unit,
            text = NoteEditorComposables.deleteDialogText as @Composable () -> Unit,
        )
    }
}
