/*
 * Builds the chat screen. ChatRoute obtains the view model and collects its uiState, then hands
 * that state and a list state to the screen content. ChatHistoryDrawer lists the stored
 * conversations so one can be picked or deleted. Every user action goes back through a
 * ChatViewModel method that updates uiState, and the recomposition that follows redraws both the
 * content and the drawer.
 */
package app.chat

import actions.PendingAction
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.calnotro.android.data.model.Conversation
import kotlinx.coroutines.launch
import speech.VoiceTextEffect

/** The chat route: ChatScreenContent in a Scaffold, and the history drawer over it while open. */
@Composable
fun ChatRoute(onVoice: () -> Unit, onOpenNote: (String) -> Unit, vm: ChatViewModel?) {
    // A passed vm is used as is; with null, Hilt supplies the ViewModel from the nearest
    // ViewModelStoreOwner.
    val model = vm ?: hiltViewModel<ChatViewModel>()
    val uiState = model.uiState.collectAsState()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // The effect is keyed on the message count, not the list. appendChunk replaces its in-progress
    // message, so the first chunk raises the count by one and scrolls, while later chunks leave
    // the count unchanged and do not scroll.
    LaunchedEffect(uiState.value.messages.size) { ScrollToLatest(listState, uiState) }
    // Dictated text comes back after the input typed so far.
    VoiceTextEffect { model.setInput(uiState.value.input + it) }
    // Only model, listState and the two callbacks key this remember, so content and its scroll
    // action are built once and reused across recompositions. scope and uiState are read through
    // the captured references.
    val content = remember(model, listState, onOpenNote, onVoice) {
        val scrollToLatest = PendingAction { scope.launch { ScrollToLatest(listState, uiState) } }
        ChatScreenContent(model, listState, uiState, onOpenNote, onVoice, scrollToLatest)
    }
    Box {
        Scaffold(content = content as @Composable (PaddingValues) -> Unit)
        // The backdrop and the drawer exist only while drawerOpen is true, and the backdrop is
        // composed first so the drawer draws above it.
        if (uiState.value.drawerOpen) {
            // A tap on the backdrop calls toggleDrawer, which flips drawerOpen back to false.
            Box(Modifier.fillMaxSize().background(Color(0x66000000)).clickable { model.toggleDrawer() })
            ChatHistoryDrawer(model, uiState.value)
        }
    }
}

/** The conversations, newest first: open one, delete one, or clear them all. */
@Composable
private fun ChatHistoryDrawer(model: ChatViewModel, state: ChatUiState) {
    ModalDrawerSheet {
        Text("History", Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium)
        LazyColumn(Modifier.weight(1f)) {
            // Rows are keyed by conversation id, so the ids in history must be unique, and a row
            // keeps its state when the list reorders.
            items(state.history.map { it as Conversation }, key = { it.id }) { conversation ->
                NavigationDrawerItem(
                    label = { Text(conversation.title) },
                    selected = conversation.id == state.conversationId,
                    onClick = { model.setActiveConversation(conversation.id) },
                    badge = {
                        IconButton({ model.deleteConversation(conversation.id) }) {
                            Icon(Icons.Filled.Delete, "Delete ${conversation.title}")
                        }
                    },
                )
            }
        }
        TextButton(model::clearHistory, content = ClearHistoryButtonLambda.instance as @Composable RowScope.() -> Unit)
    }
}
