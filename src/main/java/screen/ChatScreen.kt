package screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.calnotro.android.data.model.ChatMessage
import ui.ChatInputBar
import ui.ChatMessageItem

/**
 * The chat on plain values (ChatScreenWrapper's restart target): a clear button, the messages and
 * the input bar, which sends the typed text and offers voice and stop.
 */
@Composable
fun ChatScreen(items: List<ChatMessage>, inputText: String, onSend: (String) -> Unit, onVoice: () -> Unit, onClear: () -> Unit, onStop: () -> Unit) {
    val input = remember(inputText) { mutableStateOf(inputText) }
    Column(Modifier.fillMaxSize()) {
        TextButton(onClear) { Text("Clear history") }
        LazyColumn(Modifier.weight(1f)) { items(items) { ChatMessageItem(it) {} } }
        ChatInputBar(input.value, { input.value = it }, { onSend(input.value) }, onVoice, false, onStop) { input.value = "" }
    }
}
