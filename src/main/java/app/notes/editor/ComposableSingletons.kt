package app.notes.editor

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Menu and dialog labels of the note editor (NOTE_EDITOR_SLOT_*) and the notes list row menu (NOTES_LIST_SLOT_*). */
object ComposableSingletons {
    @JvmField val NOTE_EDITOR_SLOT_A: @Composable () -> Unit = { Text("Insert link") }
    @JvmField val NOTE_EDITOR_SLOT_B: @Composable () -> Unit = { Text("Insert checklist item") }
    @JvmField val NOTE_EDITOR_SLOT_C: @Composable () -> Unit = { Text("Voice input") }
    @JvmField val NOTE_EDITOR_SLOT_D: @Composable () -> Unit = { Text("Delete note") }
    @JvmField val NOTE_EDITOR_SLOT_G: @Composable () -> Unit = { Text("Delete note?") }
    @JvmField val NOTE_EDITOR_SLOT_H: @Composable () -> Unit = { Text("This note will be deleted.") }
    @JvmField val NOTES_LIST_SLOT_D: @Composable () -> Unit = { Text("Copy text") }
    @JvmField val NOTES_LIST_SLOT_E: @Composable () -> Unit = { Text("Delete") }
}
