/*
 * Notifies the owner each time the given conversation's message flow emits; the emitted value
 * itself is ignored.
 */
package app.chat

class LoadMessages(
    val owner: ChatViewModel,
    val conversationId: String
) {
    suspend operator fun invoke(): Unit {
    owner.repository.chatStore.flowMessages(conversationId).collect {
        owner.onMessagesChanged()
    }
}

}
