/*
 * Defines how Kotlin code stores conversations. Single reads, upserts and deletes are suspend
 * calls. The conversation list and one conversation's messages come back as Flows.
 */
package app.data.store

import com.calnotro.android.data.model.ChatMessage
import com.calnotro.android.data.model.Conversation
import kotlinx.coroutines.flow.Flow

/**
 * The conversation DAO as Kotlin calls it. ConversationDao is Room's generated implementation under
 * the DAO's name; implementing this lets Kotlin see its Continuation methods as suspend functions.
 */
interface ConversationStore {
    suspend fun getConversation(id: String): Conversation?
    suspend fun getLatestConversationId(): String?
    fun flowConversations(): Flow<List<Conversation>>
    fun flowMessages(conversationId: String): Flow<List<ChatMessage>>
    suspend fun upsertMessage(message: ChatMessage)
    suspend fun upsertConversation(conversation: Conversation)
    suspend fun deleteConversation(id: String)
    suspend fun deleteAllConversations()
}
