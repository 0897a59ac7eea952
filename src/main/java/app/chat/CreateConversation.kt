/*
 * Creates a conversation for the model currently shown in the UI state, stamped with the current
 * time, and makes it active.
 */
package app.chat

class CreateConversation(val owner: ChatViewModel) {
    suspend operator fun invoke(): Unit {
    val conversation = owner.repository.createConversation(
        model = owner.uiState.value.model.name,
        nowEpochMillis = System.currentTimeMillis()
    )
    // Reached only if the repository call returns, so a thrown error leaves the active
    // conversation unchanged.
    owner.setActiveConversation(conversation.id)
}

}
