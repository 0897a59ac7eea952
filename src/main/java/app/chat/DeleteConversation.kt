/*
 * Removes one conversation, by its id, from the owner's chat store.
 */
package app.chat

class DeleteConversation(
    val owner: ChatViewModel,
    val conversationId: String
) {
    suspend operator fun invoke(): Unit {
    owner.repository.chatStore.deleteConversation(conversationId)
}

}
