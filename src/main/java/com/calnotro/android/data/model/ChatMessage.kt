/*
 * Room entity for one message within a conversation.
 */
package com.calnotro.android.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting a conversation row deletes its messages through the cascade. The index on
 * conversationId keeps the cascade and lookups by conversation from scanning the whole table.
 */
@Entity(
    tableName = "messages",
    foreignKeys = [
        ForeignKey(
            entity       = Conversation::class,
            parentColumns = ["id"],
            childColumns  = ["conversationId"],
            onDelete      = ForeignKey.CASCADE,
        ),
    ],
    indices = [androidx.room.Index("conversationId")],
)
data class ChatMessage(
    @PrimaryKey @JvmField val id: String,
    @JvmField val conversationId: String,
    @JvmField val role: String,
    @JvmField val content: String,
    /** Model name used for this response. */
    @JvmField val model: String?,
    @JvmField val createdAt: Long,
)
