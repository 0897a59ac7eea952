/*
 * Animates the chat list to its newest message and does nothing when there are no messages.
 */
package app.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

suspend fun ScrollToLatest(
    listState: LazyListState,
    uiState: State<ChatUiState>
) {
    if (uiState.value.messages.isNotEmpty()) {
        listState.animateScrollToItem(uiState.value.messages.lastIndex)
    }
}
