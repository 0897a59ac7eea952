package com.calnotro.android.data.sync

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.auth.AuthSessionManager
import app.chat.ChatViewModel
import com.calnotro.android.data.llm.LlamaEngine
import app.prefs.AppDataStores
import app.prefs.PreferenceKeys
import com.calnotro.android.data.db.AppDatabase
import com.calnotro.android.data.model.SyncQueueItem
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import repository.ChatRepository
import repository.NoteRepository
import session.SyncManager
import stub.AndroidKeyStoreStandIn
import stub.BackendStub

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncWorkerTest {
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private lateinit var backend: BackendStub
    private lateinit var api: ApiClient
    private lateinit var auth: AuthSessionManager

    @Suppress("UNCHECKED_CAST")
    private val store get() = AppDataStores.getAppDataStore(context) as DataStore<Preferences>

    /**
     * Ignores the class name it is given and always builds a SyncWorker on the current db's queue
     * DAO.
     */
    private val factory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker =
            SyncWorker(appContext, workerParameters, db.syncQueueDao())
    }

    companion object {
        /**
         * Kept in the companion because WorkManager holds the factory of the first test instance
         * only; reading db here lets later tests' workers see their own database.
         */
        lateinit var db: AppDatabase
    }

    @Before fun setUp() {
        AndroidKeyStoreStandIn.install()
        backend = BackendStub.start()
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        // WorkManager stays initialized for the whole run; its factory reads the current db.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().setWorkerFactory(factory).build())
        api = ApiClient(baseUrl = backend.baseUrl)
        auth = AuthSessionManager(context, api)
        // The store outlives a test in this process.
        runBlocking { store.edit { it.clear() } }
    }

    @After fun tearDown() {
        backend.close()
        db.close()
    }

    private fun signIn() = runBlocking {
        auth.register("Ann", "ann@mail.example", "correct horse")
        auth.verifyEmail(backend.lastLink("ann@mail.example", "verify")!!.substringAfter("token="))
        auth.login("ann@mail.example", "correct horse")
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 20 ms while the condition is
     * false, so it waits about 10 s at most. It never fails by itself; the assertions that follow
     * catch a timeout.
     */
    private fun waitUntil(condition: () -> Boolean) = repeat(500) { if (!condition()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }

    /**
     * all() on an empty list is true, so if no "sync" work was ever enqueued this counts as
     * finished at once.
     */
    private fun syncFinished() = WorkManager.getInstance(context).getWorkInfosForUniqueWork("sync").get().all { it.state.isFinished }

    private fun queueAndWait(): List<SyncQueueItem> {
        runBlocking { SyncManager(context, auth, api).queueChange("note", "n1", "{\"title\":\"Groceries\"}") }
        waitUntil(::syncFinished)
        // Returns what is still pending: empty after a successful upload, and also empty if
        // nothing was queued.
        return runBlocking { db.syncQueueDao().pending() }
    }

    @Test fun queuedChangeIsUploadedEncryptedAndLeavesTheQueue() {
        signIn()
        assertTrue(queueAndWait().isEmpty())
        val upload = backend.synced.single()
        assertEquals("note" to "n1", upload.getString("type") to upload.getString("entity_id"))
        // The plain title must not appear in the uploaded payload, which shows the payload was
        // encrypted before it was sent.
        assertTrue("Groceries" !in upload.getString("payload"))
    }

    @Test fun messagesSentInChatAreQueuedAndUploaded() {
        signIn()
        val vm = ChatViewModel(ChatRepository(db.conversationDao()), NoteRepository(db.noteDao()), LlamaEngine(), api, auth, SyncManager(context, auth, api))
        // The view model sets its conversation id asynchronously; sending before that would have
        // no conversation to write to.
        waitUntil { vm.uiState.value.conversationId != null }
        vm.setInput("standup")
        vm.send()
        // Two uploads are expected, one for each message stored in the conversation.
        waitUntil { backend.synced.size == 2 && syncFinished() }
        // Cancelling stops the view model's coroutines before tearDown closes the database.
        vm.viewModelScope.cancel()
        val stored = runBlocking { db.conversationDao().flowMessages(vm.uiState.value.conversationId!!).first() }
        assertEquals(stored.map { it.id }.toSet(), backend.synced.map { it.getString("entity_id") }.toSet())
        assertEquals(setOf("message"), backend.synced.map { it.getString("type") }.toSet())
    }

    @Test fun failedUploadKeepsItsAttemptsAndError() = runBlocking {
        db.syncQueueDao().insert(SyncQueueItem("q1", "note", "n1", "sealed", 1L, 0, null, null))
        val executor = Executors.newSingleThreadExecutor()
        // Builds the parameters by hand so that doWork runs directly, without WorkManager. The
        // token "stale" is not a session the stub knows. The two lambdas throw if the worker tries
        // to report progress or run in the foreground.
        val params = WorkerParameters(
            UUID.randomUUID(), workDataOf("token" to "stale", "base_url" to backend.baseUrl), emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory, { _, _, _ -> error("unused") }, { _, _, _ -> error("unused") },
        )
        // The stub answers 401 for the unknown token, which the worker must turn into a retry.
        assertEquals(ListenableWorker.Result.retry(), SyncWorker(context, params, db.syncQueueDao()).doWork())
        val item = db.syncQueueDao().pending().single()
        // The failed attempt is recorded: attempts goes from 0 to 1, with the error text kept.
        assertEquals(1 to "Unauthorized", item.attempts to item.lastError)
        assertTrue(item.lastErrorAt != null && backend.synced.isEmpty())
    }

    @Test fun nothingIsSentWithSyncOffOrWithoutSession() {
        // Before sign-in there is no session, and the empty result together with the final check
        // on synced shows nothing was queued or sent.
        assertTrue(queueAndWait().isEmpty())
        signIn()
        // The key is cast to a Boolean key so that edit() can store false in it.
        runBlocking { store.edit { it[PreferenceKeys.syncEnabled as Preferences.Key<Boolean>] = false } }
        assertTrue(queueAndWait().isEmpty())
        assertTrue(backend.synced.isEmpty())
    }
}
