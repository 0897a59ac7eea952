package app.chat

/**
 * Opens the most recently active conversation, or creates a new one when none exists.
 */
class SelectLatestConversation(val owner: ChatViewModel) {
    suspend operator fun invoke(): Unit {
    val store = owner.repository.chatStore
    val latestId = store.getLatestConversationId()
    // If a latest id exists but its conversation no longer loads, this falls through to creating a
    // new one.
    val conversation = if (latestId == null) null else owner.repository.chatStore.getConversation(latestId)
    if (conversation != null) {
        owner.setActiveConversation(conversation.id)
    } else {
        // The new conversation takes the model name currently in the UI state.
        val created = owner.repository.createConversation(
            model = owner.uiState.value.model.name,
            nowEpochMillis = System.currentTimeMillis()
        )
        owner.setActiveConversation(created.id)
    }
}

}
