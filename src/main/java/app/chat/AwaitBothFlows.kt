/*
 * Feeds the owner's screen state from its conversations and messages flows together.
 */
package app.chat

import kotlinx.coroutines.flow.combine

class AwaitBothFlows(val owner: ChatViewModel) {
    suspend operator fun invoke(): Unit {
    // combine emits only once both flows have produced a value, then again whenever either emits,
    // pairing it with the other's latest value.
    combine(
        owner.conversations,
        owner.messages
    ) { conversations, messages ->
        conversations to messages
    }.collect { (conversations, messages) ->
        owner.updateScreenState(conversations, messages)
    }
}

}
