/*
 * End-to-end UI tests of the notes list, the editor and search, run through MainActivity. AppRule
 * gives each test a new seeded database, a backend and a compose rule. until waits up to 10 s and
 * lets Compose go idle before each check. shown counts the nodes with a given text, and texts
 * lists the whole semantics tree in order. The editable fields are indexed by position: the title
 * is 0, the body is 1 and the link palette query is 2. newNote types a title and a body and then
 * calls autosave. autosave moves the main looper's clock 1.5 s, because the save delay runs there
 * rather than on Compose's clock. The note count is read from the "Search N notes" label, which
 * starts at 5 for the seed.
 */
package app.notes

import android.content.ClipboardManager
import android.os.Looper
import android.view.KeyEvent
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import com.calnotro.android.AppRule
import com.calnotro.android.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.ConcurrentLinkedQueue

/** The notes and search jobs, from the app's start through MainActivity, on notes each test writes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class NotesScreensTest {
    private val app = AppRule()

    // Each start gets a new, seeded database.
    @get:Rule val rules = app.chain

    private val ui get() = app.compose

    /**
     * The 10 000 ms timeout counts Compose idling time as well as the checks themselves.
     */
    private fun until(condition: () -> Boolean) = ui.waitUntil(10_000) { ui.waitForIdle(); condition() }

    /**
     * With substring false the text must match exactly. The count is returned so tests can require
     * exactly one match or none.
     */
    private fun shown(text: String, substring: Boolean = false) = ui.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().size

    private fun fields() = ui.onAllNodes(hasSetTextAction())

    private fun texts() = ui.screenTexts()

    /** Past the welcome steps (shown until they are finished once) to the notes list. */
    private fun openNotes() {
        app.pastWelcome()
        // The seeded note showing exactly once means the list has loaded.
        until { shown("Welcome to Pulse") == 1 }
    }

    /** The autosave waits on the main looper's clock (the view model's scope), not on Compose's. */
    private fun autosave() {
        ui.waitForIdle()
        // Checking that "Saved" is absent before the clock moves shows that the save comes from
        // the 1.5 s advance, not from typing.
        assertEquals(0, shown("Saved"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_500))
        until { shown("Saved") == 1 }
    }

    /** A new note from the list's button with [title] and [body], saved, and back to the list. */
    private fun newNote(title: String, body: String, stay: Boolean = false) {
        ui.onNodeWithContentDescription("New note").performClick()
        // Two editable fields, the title and the body, mean the editor is open.
        until { fields().fetchSemanticsNodes().size == 2 }
        fields()[0].performTextInput(title)
        fields()[1].performTextInput(body)
        autosave()
        // With stay set, the editor stays open. The final wait then passes on the title field's
        // own text instead of on the list row.
        if (!stay) back()
        until { shown(title) == 1 }
    }

    /**
     * This goes through the activity's OnBackPressedDispatcher, the same path as a system back
     * press.
     */
    private fun back() = ui.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    private fun menu(title: String, item: String) {
        ui.onNodeWithText(title).performTouchInput { longClick() }
        ui.onNodeWithText(item).performClick()
        ui.waitForIdle()
    }

    /**
     * indexOf returns -1 for a missing text. A title that isn't shown therefore gives false, and
     * when "Recent" is missing the range 0 until -1 is empty, which also gives false.
     */
    private fun pinned(title: String) = texts().let { it.indexOf(title) in 0 until it.indexOf("Recent") }

    @Test fun listShowsPinnedAndRecentAndANewNoteIsSavedAfterThePauseAndOpens() {
        openNotes()
        // The list starts with its header, the search label with the seed count, the Pinned
        // section and the pinned seed note.
        assertEquals(listOf("Notes", "Search 5 notes", "Pinned", "Welcome to Pulse"), texts().take(4))
        newNote("Groceries", "milk", stay = true)
        // The editor shows the backlink count for the note it has just saved.
        ui.onNodeWithText("0 backlinks").assertExists()
        back()
        until { shown("Search 6 notes") == 1 }
        // A new note lands in Recent, not in Pinned.
        assertTrue(!pinned("Groceries") && "Groceries" in texts())
        ui.onNodeWithText("Groceries").performClick()
        until { shown("milk") == 1 }
    }

    @Test fun savingCountsBacklinksAndThePanelShowsAllAndOpensOne() {
        openNotes()
        newNote("Groceries", "milk")
        val linking = listOf("Plan", "Shop", "Cook", "Eat")
        for (title in linking) newNote(title, "buy [[Groceries]]")
        ui.onNodeWithText("Groceries").performClick()
        until { shown("Backlinks (4)") == 1 }
        // Each of the four linking titles is shown at most once, and together they total 3, so the
        // panel shows only three before "See all".
        assertEquals(3, linking.sumOf { shown(it) })
        ui.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("See all (4) →"))
        ui.onNodeWithText("See all (4) →").performClick()
        until { shown("See all (4) →") == 0 }
        // Scrolling to each linking title fails if any of them is missing from the full list.
        for (title in linking.reversed()) ui.onNode(hasScrollToIndexAction()).performScrollToNode(hasText(title))
        fields()[1].performTextReplacement("milk and eggs")
        autosave()
        // Editing the body of the linked note leaves its backlink count at 4.
        ui.onNodeWithText("4 backlinks").assertExists()
        ui.onNodeWithText("Plan").performClick()
        // Tapping a backlink opens that note, and back returns to Groceries with its edited body.
        until { shown("buy [[Groceries]]") == 1 }
        back()
        until { shown("milk and eggs") == 1 }
    }

    @Test fun rowMenuPinsUnpinsCopiesAndDeletes() {
        openNotes()
        newNote("Groceries", "milk")
        menu("Groceries", "Pin")
        // Pinned and recent are two queries; the row is in one list once both have answered.
        until { pinned("Groceries") && shown("Groceries") == 1 }
        menu("Groceries", "Unpin")
        until { !pinned("Groceries") && shown("Groceries") == 1 }
        menu("Groceries", "Copy text")
        val clipboard = ui.activity.getSystemService(ClipboardManager::class.java)!!
        assertEquals("milk", clipboard.primaryClip!!.getItemAt(0).text)
        menu("Groceries", "Delete")
        // After the delete, the count drops back from 6 to the seeded 5.
        until { shown("Groceries") == 0 && shown("Search 5 notes") == 1 }
    }

    @Test fun editorInsertsAChecklistItemAndALinkFromTitlesAndDeletes() {
        openNotes()
        newNote("Groceries", "milk")
        newNote("Plan", "buy", stay = true)
        ui.onNodeWithContentDescription("More").performClick()
        ui.onNodeWithText("Insert checklist item").performClick()
        // The checklist item goes on a new line after the body.
        until { shown("buy\n- [ ] ") == 1 }
        ui.onNodeWithContentDescription("More").performClick()
        ui.onNodeWithText("Insert link").performClick()
        // Insert link types "[[" into the body and opens the palette.
        until { shown("buy\n- [ ] [[") == 1 && shown("Link to note…") == 1 }
        // The palette lists the titles that match its query.
        fields()[2].performTextInput("Gro")
        until { shown("Groceries") == 1 && shown("  Create new note: 'Gro'") == 1 }
        ui.onNodeWithText("Groceries").performClick()
        // The suggestions close once the link is in.
        until { shown("buy\n- [ ] [[Groceries]] ") == 1 && shown("Groceries") == 0 }
        // Inline, "[[" offers the titles after it, and a new note's link.
        fields()[1].performTextReplacement("buy\n- [ ] [[Groceries]] [[Gro")
        until { shown("Groceries") == 1 }
        // Choosing the create entry closes the link around the typed query, which gives [[Gro]].
        ui.onNodeWithText("  Create new note: 'Gro'").performClick()
        until { shown("buy\n- [ ] [[Groceries]] [[Gro]] ") == 1 && shown("Groceries") == 0 }
        ui.onNodeWithContentDescription("More").performClick()
        ui.onNodeWithText("Delete note").performClick()
        ui.onNodeWithText("Delete").performClick()
        // Deleting from the editor returns to the list. Plan is gone and Groceries remains.
        until { shown("Welcome to Pulse") == 1 && shown("Plan") == 0 && shown("Groceries") == 1 }
    }

    @Test fun searchFromTheListShowsMatchesWithSnippetsAndOpensOne() {
        openNotes()
        newNote("Groceries", "oat milk, eggs")
        ui.onNodeWithText("Search 6 notes").performClick()
        fields()[0].performTextInput("gro oat")
        until { shown("Groceries") == 1 && shown("oat milk, eggs") == 1 }
        // A query of only spaces or only punctuation shows no match, and typing the real query
        // again brings the match back.
        for (query in listOf("   ", "?! ()")) {
            fields()[0].performTextReplacement(query)
            until { shown("Groceries") == 0 }
            fields()[0].performTextReplacement("gro oat")
            until { shown("Groceries") == 1 }
        }
        ui.onNodeWithText("Groceries").performClick()
        until { shown("0 backlinks") == 1 && shown("oat milk, eggs") == 1 }
    }

    @Test fun previewShowsTheBodyAsStyledTextAndSourceBringsTheFieldBack() {
        openNotes()
        ui.onNodeWithText("Welcome to Pulse").performClick()
        until { fields().fetchSemanticsNodes().size == 2 }
        ui.onNodeWithContentDescription("More").performClick()
        ui.onNodeWithText("Switch to preview").performClick()
        // In preview only the title field is left, and the body shows as text.
        until { fields().fetchSemanticsNodes().size == 1 }
        ui.onNodeWithText("Welcome to Pulse\n\nThis is your first note.", substring = true).assertExists()
        // The preview drops the ** markers that the source view shows.
        ui.onNodeWithText("notebook with backlinks, voice input", substring = true).assertExists()
        ui.onNodeWithContentDescription("More").performClick()
        ui.onNodeWithText("Switch to source").performClick()
        until { fields().fetchSemanticsNodes().size == 2 && shown("notebook with **backlinks**, voice input", substring = true) == 1 }
    }

    @Test fun anOpenedNoteShowsItsFieldsOnlyOnceItHasLoaded() {
        openNotes()
        // Room's queries wait until released, so the note is still loading when the editor shows.
        val held = ConcurrentLinkedQueue<Runnable>()
        val io = DefaultTaskExecutor()
        // The delegate holds every disk-IO task and passes main-thread posts through to the
        // default executor.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) { held += runnable }
            override fun postToMainThread(runnable: Runnable) = io.postToMainThread(runnable)
            override fun isMainThread() = io.isMainThread
        })
        ui.onNodeWithText("Welcome to Pulse").performClick()
        // "0 backlinks" shows the editor screen is up while its note is still held back.
        until { shown("0 backlinks") == 1 }
        val fieldsWhileLoading = fields().fetchSemanticsNodes().size
        // The delegate is restored and the held tasks are run before the assertion. A failing
        // assertion therefore still leaves Room's executor back to normal.
        ArchTaskExecutor.getInstance().setDelegate(null)
        held.forEach(io::executeOnDiskIO)
        assertEquals(0, fieldsWhileLoading)
        until { fields().fetchSemanticsNodes().size == 2 && shown("Welcome to Pulse") == 1 }
    }

    @Test fun ctrlKOpensSearchOnce() {
        openNotes()
        ui.onNodeWithText("Welcome to Pulse").performClick()
        until { shown("0 backlinks") == 1 }
        val ctrlK = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_K, 0, KeyEvent.META_CTRL_ON)
        // onKeyDown returning true means the activity handled Ctrl+K.
        ui.activityRule.scenario.onActivity { assertTrue(it.onKeyDown(KeyEvent.KEYCODE_K, ctrlK)) }
        until { shown("Search notes") == 1 }
        // A new activity keeps the screens it had and doesn't open search again.
        ui.activityRule.scenario.recreate()
        until { shown("Search notes") == 1 }
        // A single back press returns to the note, so search was opened only once on top of it.
        back()
        until { shown("0 backlinks") == 1 }
    }
}
