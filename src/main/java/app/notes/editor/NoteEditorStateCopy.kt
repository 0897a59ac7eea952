package app.notes.editor

/** The data-class `copy` that the Kotlin callers use on the Java NoteEditorState. */
fun NoteEditorState.copy(
    noteId: String = this.noteId,
    title: String = this.title,
    body: String = this.body,
    isNew: Boolean = this.isNew,
    backlinks: List<*> = this.backlinks,
    backlinkCount: Int = this.backlinkCount,
    isSaving: Boolean = this.isSaving,
    lastSavedAt: Long = this.lastSavedAt,
    isLoading: Boolean = this.isLoading,
) = NoteEditorState(noteId, title, body, isNew, backlinks, backlinkCount, isSaving, lastSavedAt, isLoading)
