/*
 * Calls the owner's change handler on every conversation-list emission, ignoring the emitted
 * value.
 */
package app.chat

class ObserveConversations(val owner: ChatViewModel) {
    suspend operator fun invoke(): Unit {
    owner.repository.chatStore.flowConversations().collect {
        owner.onConversationsChanged()
    }
}

}
