package com.calnotro.android.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Deleting a conversation cascades to its messages. Inserting a message whose conversationId has
 * no conversation row fails the foreign key.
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
    @PrimaryKey val id: String,
    val conversationId: String,
    val role: String,
    val content: String,
    /** Model name used for this response. */
    val model: String?,
    val createdAt: Long,
)
