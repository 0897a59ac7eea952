package app.notes.editor

import com.calnotro.android.data.model.Note

/** NotesViewModel.delete as the row menu calls it (a suspend member can't be written in the Java class). */
suspend fun NotesViewModel.delete(note: Note) = noteRepository.deleteNote(note.id)
