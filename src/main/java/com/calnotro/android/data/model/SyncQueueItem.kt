package com.calnotro.android.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An entry in the sync queue. [encryptedPayload] holds the encrypted data;
 * [attempts], [lastError] and [lastErrorAt] track failed attempts.
 */
@Entity(
    tableName = "sync_queue",
    indices   = [androidx.room.Index("entityId")],
)
/**
 * The key is id, not entityId, so one entity may have several queued rows. The entityId index
 * serves per-entity lookups.
 */
data class SyncQueueItem(
    @PrimaryKey val id: String,
    val type: String,
    val entityId: String,
    val encryptedPayload: String,
    val createdAt: Long,
    val attempts: Int,
    val lastErrorAt: Long?,
    val lastError: String?,
)
