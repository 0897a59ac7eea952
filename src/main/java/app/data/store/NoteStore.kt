/*
 * Defines how Kotlin code stores notes, with NoteDao fulfilling it. It upserts, deletes, looks up,
 * observes and searches notes, and lists note bodies.
 */
package app.data.store

import com.calnotro.android.data.model.Note
import kotlinx.coroutines.flow.Flow

/** The note DAO as Kotlin calls it; NoteDao implements it, as ConversationDao does ConversationStore. */
interface NoteStore {
    suspend fun upsert(note: Note)
    suspend fun updateBacklinkCount(id: String, count: Int)
    suspend fun allBody(excludeId: String): List<NoteBodyTuple>
    suspend fun searchWithSnippet(match: String): List<Note>
    suspend fun getById(id: String): Note?
    fun observeById(id: String): Flow<Note?>
    suspend fun delete(id: String)
}
