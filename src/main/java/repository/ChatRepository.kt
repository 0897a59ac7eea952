package repository

import com.calnotro.android.data.model.ChatMessage
import com.calnotro.android.data.model.Conversation
import app.data.store.ConversationDao
import java.util.UUID

class ChatRepository(
    private val chatStore: ConversationDao,
) {
    /**
     * Passing now lets the message and its conversation share one timestamp; it defaults to the
     * wall clock.
     */
    suspend fun sendMessageNow(
        conversationId: String,
        role: String,
        content: String,
        model: String? = null,
        now: Long = System.currentTimeMillis(),
    ): ChatMessage {
        val message = ChatMessage(
            id = UUID.randomUUID().toString(),
            conversationId = conversationId,
            role = role,
            content = content,
            model = model,
            createdAt = now,
        )
        // The message is stored before the conversation row is read or created.
        chatStore.upsertMessage(message)
        val existing = chatStore.getConversation(conversationId) ?: createConversation(model, now)
        // A user message sets the title; any other role keeps the stored one.
        val title = if (role == "user") content.take(60) else chatStore.getConversation(conversationId)?.title ?: "New chat"
        // Every send rewrites the title and sets updatedAt to the message's createdAt.
        chatStore.upsertConversation(existing.copy(title = title, updatedAt = now))
        return message
    }

    suspend fun createConversation(model: String?, now: Long): Conversation {
        val conversation = Conversation(id = UUID.randomUUID().toString(), title = "New chat", model = model, createdAt = now, updatedAt = now)
        chatStore.upsertConversation(conversation)
        return conversation
    }
}
