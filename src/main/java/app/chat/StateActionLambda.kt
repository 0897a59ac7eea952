/*
 * Maps a fixed action number, chosen when the instance is built, to ChatViewModel calls, so one
 * class serves several buttons.
 */
package app.chat

/**
 * The chat's top-bar and banner actions: 1 opens or closes the history, 2 starts a new chat,
 * 3 moves to the on-device model and clears the banner, 4 clears the banner.
 */
class StateActionLambda(private val vm: ChatViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> vm.toggleDrawer()
            2 -> vm.newConversation()
            // Switching the model and dismissing the banner are two separate state updates.
            3 -> { vm.switchModel(AiProvider.LOCAL_GEMMA); vm.dismissBanner() }
            else -> vm.dismissBanner()
        }
    }
}
