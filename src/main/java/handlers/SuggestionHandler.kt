/*
 * Implements (String) -> Unit, so an instance can serve as the callback; each call hands the
 * suggestion to vm.setInput.
 */
package handlers

import app.chat.ChatViewModel

/** The empty chat's suggestion action: the picked suggestion becomes the input. */
class SuggestionHandler(private val vm: ChatViewModel, kind: Int) : (String) -> Unit {
    override fun invoke(suggestion: String) = vm.setInput(suggestion)
}
