package com.calnotro.android.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Parent of messages. Deleting a row removes its messages by cascade.
 */
@Entity(tableName = "conversations")
data class Conversation(
    @PrimaryKey val id: String,
    val title: String,
    val model: String?,
    val createdAt: Long,
    val lastActiveAt: Long,
)
