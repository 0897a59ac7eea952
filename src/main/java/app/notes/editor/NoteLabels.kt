package app.notes.editor

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Menu and dialog labels of the note editor (the first six) and the notes list row menu (the last two). */
object NoteLabels {
    @JvmField val INSERT_LINK_LABEL: @Composable () -> Unit = { Text("Insert link") }
    @JvmField val CHECKLIST_ITEM_LABEL: @Composable () -> Unit = { Text("Insert checklist item") }
    @JvmField val VOICE_INPUT_LABEL: @Composable () -> Unit = { Text("Voice input") }
    @JvmField val DELETE_NOTE_LABEL: @Composable () -> Unit = { Text("Delete note") }
    @JvmField val DELETE_DIALOG_TITLE: @Composable () -> Unit = { Text("Delete note?") }
    @JvmField val DELETE_DIALOG_TEXT: @Composable () -> Unit = { Text("This note will be deleted.") }
    @JvmField val COPY_TEXT_LABEL: @Composable () -> Unit = { Text("Copy text") }
    @JvmField val DELETE_LABEL: @Composable () -> Unit = { Text("Delete") }
}
