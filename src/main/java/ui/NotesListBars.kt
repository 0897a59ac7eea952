// The shared top bar and the notes list.
@file:JvmName("NotesListViews")
@file:JvmMultifileClass

package ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ComposableActionLambda
import app.notes.editor.NoteClickAction
import app.notes.editor.NotesListComposables
import com.calnotro.android.data.model.Note
import components.ListRow
import components.TopBarAction
import components.TopBarComposables

/** Title row with an optional back button and up to two action icons. */
@Composable
fun TopAppBar(
    title: String,
    onNavigate: (() -> Unit)? = null,
    startAction: TopBarAction? = null,
    endAction: TopBarAction? = null,
    modifier: Modifier = Modifier,
) {
    Row(modifier.fillMaxWidth().height(56.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        if (onNavigate != null) IconButton(onClick = onNavigate, content = TopBarComposables.backIconLambda as @Composable () -> Unit)
        Text(title, Modifier.weight(1f).padding(horizontal = 12.dp), style = MaterialTheme.typography.titleLarge, maxLines = 1)
        for (action in listOfNotNull(startAction, endAction)) {
            IconButton(onClick = { action.onClick.invoke() }, content = ComposableActionLambda(action, 1) as @Composable () -> Unit)
        }
    }
}

/** Pinned notes, then recent ones; a tap opens a note, a long press hands it to onLongPress. */
@Composable
fun NoteList(pinned: List<Note>, recent: List<Note>, onOpen: (String) -> Unit, onLongPress: (Note) -> Unit) {
    val row: @Composable LazyItemScope.(Note, Boolean) -> Unit = { note, isPinned ->
        ListRow(
            note.title.ifBlank { "Untitled" }, noteSnippet(note), pinned = isPinned,
            onClick = NoteClickAction(onOpen, note, if (isPinned) 0 else 1) as () -> Unit, onLongClick = { onLongPress(note) },
        )
    }
    LazyColumn(Modifier.fillMaxSize()) {
        if (pinned.isNotEmpty()) {
            item { NotesListComposables.pinnedHeaderLambda(this, currentComposer, 0) }
            // The pinned and recent lists come from two queries, so just after a pin a note can be in
            // both for a moment; its pinned row gets a key of its own.
            items(pinned, key = { "pinned " + it.id }) { row(it, true) }
        }
        item { NotesListComposables.recentHeaderLambda(this, currentComposer, 0) }
        items(recent, key = { it.id }) { row(it, false) }
        item { NotesListComposables.notesListSpacerLambda(this, currentComposer, 0) }
    }
}

