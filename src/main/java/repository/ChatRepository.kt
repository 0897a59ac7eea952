package repository

import com.calnotro.android.data.model.ChatMessage
import com.calnotro.android.data.model.Conversation
import app.data.store.ConversationDao
import java.util.UUID

class ChatRepository(
    val chatStore: ConversationDao,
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
        // The conversation row is read, or made under conversationId, before the message is stored.
        val existing = chatStore.getConversation(conversationId) ?: Conversation(id = conversationId, title = "New chat", model = model, createdAt = now, lastActiveAt = now)
        // A user message sets the title; any other role keeps the stored one.
        val title = if (role == "user") content.take(60) else chatStore.getConversation(conversationId)?.title ?: "New chat"
        // Every send rewrites the title and sets lastActiveAt to the message's createdAt.
        chatStore.upsertConversation(existing.copy(title = title, lastActiveAt = now))
        chatStore.upsertMessage(message)
        return message
    }

    suspend fun createConversation(model: String?, nowEpochMillis: Long): Conversation {
        val conversation = Conversation(id = UUID.randomUUID().toString(), title = "New chat", model = model, createdAt = nowEpochMillis, lastActiveAt = nowEpochMillis)
        chatStore.upsertConversation(conversation)
        return conversation
    }
}
