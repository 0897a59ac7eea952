/*
 * Room entity for a chat conversation, the parent row that messages reference by id and that
 * deletes them in cascade.
 */
package com.calnotro.android.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "conversations")
data class Conversation(
    @PrimaryKey @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val model: String?,
    @JvmField val createdAt: Long,
    @JvmField val lastActiveAt: Long,
)
