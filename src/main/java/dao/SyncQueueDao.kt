package dao

import com.calnotro.android.data.model.SyncQueueItem

/** The sync queue as the sync worker reads it; app.data.dao.SyncQueueHolder implements it. */
interface SyncQueueDao {
    suspend fun pending(): List<SyncQueueItem>
    suspend fun delete(id: String)
}
