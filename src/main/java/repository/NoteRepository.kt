/*
 * Stores notes through the DAO and derives link data from note bodies, where a note links to
 * another when a wiki link's first captured group equals the other's trimmed title, ignoring case.
 * Saving stamps the time and UTF-8 size, then recounts backlinks and stores the total.
 */
package repository

import com.calnotro.android.data.model.Note
import links.WikiLinks
import app.data.store.NoteBodyTuple
import app.data.store.NoteDao
import components.Backlink
import kotlinx.coroutines.flow.Flow

class NoteRepository(
    val noteDao: NoteDao,
) {
    suspend fun saveNote(note: Note, now: Long): Note {
        // sizeBytes is the UTF-8 byte length, so "é" counts as 2.
        val saved = note.copy(updatedAt = now, sizeBytes = note.body.toByteArray().size)
        noteDao.upsert(saved)
        val linked = findLinkingNoteIds(saved)
        noteDao.updateBacklinkCount(saved.id, linked.size)
        return saved.copy(backlinkCount = linked.size)
    }

    suspend fun findLinkingNoteIds(note: Note): List<String> {
        val title = note.title.trim()
        // A blank title can't be named by a link, so nothing is scanned.
        if (title.isEmpty()) return emptyList()
        return noteDao.allBody(note.id).filter { it.linksTo(title) }.map { it.noteId }
    }

    suspend fun searchNotes(query: String): List<Note> {
        val q = query.trim()
        if (q.isEmpty()) return emptyList()
        // Any character other than a letter, decimal digit, space, underscore or hyphen becomes a
        // space, and each remaining word gets a trailing "*": "foo's bar" gives "foo* s* bar*".
        val sanitized = q.replace(Regex("[^\\p{L}\\p{Nd} _-]"), " ").trim()
        if (sanitized.isEmpty()) return emptyList()
        val match = sanitized.split(" ").filter { it.isNotBlank() }.joinToString(" ") { "$it*" }
        return noteDao.searchWithSnippet(match)
    }

    suspend fun getBacklinks(noteId: String, limit: Int): List<Backlink> {
        val note = noteDao.getById(noteId) ?: return emptyList()
        if (note.title.isBlank()) return emptyList()
        // Links name the trimmed title, as saveNote counts them.
        val title = note.title.trim()
        // At most 50 linking notes get snippets; limit can lower that cap but never raise it.
        return noteDao.allBody(noteId).filter { it.linksTo(title) }.take(50).map { other ->
            val needle = "[[$title]]"
            val idx = other.body.indexOf(needle, ignoreCase = true)
            // Up to 30 characters on each side of the link, or the body's start when the link isn't literal.
            val snippet = if (idx < 0) other.body.take(50) else other.body.substring(maxOf(0, idx - 30), minOf(other.body.length, idx + needle.length + 30))
            Backlink(other.noteId, other.title, snippet)
        }.take(limit)
    }

    suspend fun deleteNote(id: String) {
        noteDao.delete(id)
    }

    fun observeNoteById(id: String): Flow<Note?> = noteDao.observeById(id)

    suspend fun updateNote(note: Note) {
        noteDao.upsert(note)
    }

    private fun NoteBodyTuple.linksTo(title: String): Boolean {
        // Only each match's first capture group is compared with the title.
        val links = WikiLinks.regex.findAll(body).map { it.groupValues[1] }.toList()
        return links.any { it.equals(title, ignoreCase = true) }
    }
}
