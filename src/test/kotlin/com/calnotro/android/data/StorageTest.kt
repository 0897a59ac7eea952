/*
 * Tests note and chat storage under Robolectric through NoteRepository and ChatRepository, on the
 * database that AppDatabase.getInstance hands out. Each test builds repositories fresh from db(),
 * so they all share whatever instance is current. close() runs after every test and drops that
 * instance, so the next test opens the database again. A test can also call close() midway to
 * check that data is read back from storage. The tests cover the seeded notes, word-prefix search,
 * the life of a conversation and its messages, and backlinks between notes.
 */
package com.calnotro.android.data

import android.app.Application
import com.calnotro.android.data.db.AppDatabase
import com.calnotro.android.data.model.Note
import components.Backlink
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import repository.ChatRepository
import repository.NoteRepository

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageTest {
    private fun db() = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
    private fun notes() = NoteRepository(db().noteDao())
    /**
     * Only id, title and body vary between tests; the timestamps are fixed at 1L and the last
     * three arguments never change.
     */
    private fun note(id: String, title: String, body: String) = Note(id, title, body, 1L, 1L, false, 0, 0)

    @After
    fun close() {
        // Nulling INSTANCE after closing makes the next db() call open the database again instead
        // of handing back the closed one.
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    @Test
    fun newDatabaseHoldsTheFiveSeededNotes() = runBlocking {
        val ids = notes().noteDao.allBody("").map { it.noteId }
        // A new database already holds exactly these five notes, and "standup" matches only one of
        // them.
        assertEquals(setOf("seed-welcome", "seed-standup", "seed-release", "seed-pulse-web", "seed-reading"), ids.toSet())
        assertEquals(listOf("seed-standup"), notes().searchNotes("standup").map { it.id })
    }

    @Test
    fun savedNoteSurvivesReopening() = runBlocking {
        notes().saveNote(note("n1", "Groceries", "milk and eggs"), 5L)
        // Closing between the save and the read means the body must come back from storage, not
        // from an object held in memory.
        close()
        assertEquals("milk and eggs", notes().noteDao.getById("n1")?.body)
    }

    @Test
    fun searchFindsWordPrefixInBodyAndFollowsEdits() = runBlocking {
        val repo = notes()
        repo.saveNote(note("n2", "Trip", "Pack the binoculars"), 5L)
        // "binoc" is only a prefix of "binoculars", so search matches the start of words in the
        // body.
        assertEquals(listOf("n2"), repo.searchNotes("binoc").map { it.id })
        repo.saveNote(note("n2", "Trip", "Pack the tent"), 6L)
        // Saving id n2 again replaces the body, and the old word must then stop matching.
        assertTrue(repo.searchNotes("binoc").isEmpty())
        // The colon is ignored: "Pack" and the prefix "ten" of "tent" both match the edited body.
        assertEquals(listOf("n2"), repo.searchNotes("Pack: ten").map { it.id })
        // A query made only of spaces and punctuation returns nothing rather than every note.
        assertTrue(repo.searchNotes(" ?!* ").isEmpty())
    }

    @Test
    fun messagesAreReadBackAndDeletedWithTheirConversation() = runBlocking {
        val chat = ChatRepository(db().conversationDao())
        val id = chat.createConversation(model = null, nowEpochMillis = 1L).id
        chat.sendMessageNow(id, "user", "hello")
        chat.sendMessageNow(id, "assistant", "hi there")
        assertEquals(listOf("hello", "hi there"), chat.chatStore.flowMessages(id).first().map { it.content })
        // The test expects the first user message, "hello", to become the conversation's title.
        assertEquals("hello", chat.chatStore.getConversation(id)?.title)
        chat.chatStore.deleteConversation(id)
        // Deleting the conversation must also remove its messages.
        assertTrue(chat.chatStore.flowMessages(id).first().isEmpty())
    }

    @Test
    fun messageToAnUnknownConversationCreatesThatConversation() = runBlocking {
        val chat = ChatRepository(db().conversationDao())
        chat.sendMessageNow("c-new", "user", "first")
        assertNotNull(chat.chatStore.getConversation("c-new"))
        assertEquals(1, chat.chatStore.flowMessages("c-new").first().size)
    }

    @Test
    fun backlinksCountLinkingNotesAndShowTheWholeLink() = runBlocking {
        val repo = notes()
        val title = "Quarterly planning for the data platform"
        repo.saveNote(note("t", title, "goals"), 5L)
        repo.saveNote(note("a", "Standup", "we talked about [[$title]] today"), 6L)
        // Re-saving the target returns its backlink count: 1, from note "a", whose body holds the
        // title in [[...]].
        assertEquals(1, repo.saveNote(note("t", title, "goals"), 7L).backlinkCount)
        val link = repo.getBacklinks("t", 5).single()
        assertEquals("a", link.id)
        // The 40-character title must appear whole in the snippet, still followed by " today".
        assertTrue(link.snippet, link.snippet.contains("[[$title]] today"))
        // Two Backlinks built from the same values must be equal with the same hash.
        assertTrue(Backlink("a", title, null) in hashSetOf(Backlink("a", title, null)))
    }
}
