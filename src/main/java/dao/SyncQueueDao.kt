/*
 * Every call suspends, so it must run in a coroutine. SyncWorker inserts rows, reads the pending
 * list, then deletes or marks each row.
 */
package dao

import com.calnotro.android.data.model.SyncQueueItem

/** The sync queue as the sync worker fills and reads it; app.data.dao.SyncQueueDao_Impl implements it. */
interface SyncQueueDao {
    suspend fun pending(): List<SyncQueueItem>
    suspend fun delete(id: String)
    suspend fun insert(item: SyncQueueItem)
    suspend fun markFailed(id: String, attempts: Int, lastError: String, lastErrorAt: Long)
}
