// The chat screen's parts that ChatScreenContent and the item lambdas call: top bar, banner,
// empty state, message row and input bar.
@file:JvmName("ChatComposables")

package ui

import actions.PendingAction
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.chat.AiProvider
import app.chat.ChatOption
import app.chat.ChatScreenComposables
import app.chat.ComposableActionLambda
import app.chat.DropdownMenuContentLambda
import banner.LicenseBanner
import com.calnotro.android.data.model.ChatMessage
import com.calnotro.android.data.model.Note
import models.ModelInfo

/** The top bar: history, the model (tap for the model menu) with the usage line, and a new chat. */
@Composable
fun ChatTopBar(
    model: AiProvider,
    modelConnected: Boolean,
    usageText: String?,
    onHistory: () -> Unit,
    onSelectModel: (AiProvider) -> Unit,
    models: List<ModelInfo>,
    onNewChat: () -> Unit,
) {
    val showMenu = remember { mutableStateOf(false) }
    Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onHistory, content = ChatScreenComposables.historyLambda as @Composable () -> Unit)
        Column(Modifier.weight(1f).clickable { showMenu.value = true }) {
            Text(model.label, fontWeight = FontWeight.SemiBold)
            if (!modelConnected) Text("Not connected", style = MaterialTheme.typography.labelSmall)
            if (usageText != null) Text(usageText, style = MaterialTheme.typography.labelSmall)
            DropdownMenu(
                showMenu.value, { showMenu.value = false },
                content = DropdownMenuContentLambda(models, onSelectModel, model, showMenu, 0) as @Composable ColumnScope.() -> Unit,
            )
        }
        IconButton(onNewChat, content = ChatScreenComposables.menuLambda as @Composable () -> Unit)
    }
}

@Composable
fun ErrorBanner(banner: LicenseBanner, onAction: () -> Unit, onDismiss: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.errorContainer).padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(if (banner === ChatOption.third) "This model needs a PRO licence." else "Something went wrong.", Modifier.weight(1f))
        TextButton(onAction) { Text("Use on-device model") }
        TextButton(onDismiss) { Text("Dismiss") }
    }
}

/** Shown before the first message: the licence's reach and two suggestions for the input. */
@Composable
fun ChatEmptyState(licenseActive: Boolean, onSuggestion: (String) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Ask about your notes", style = MaterialTheme.typography.titleMedium)
        Text(if (licenseActive) "PRO licence: every model" else "No PRO licence: PRO models are labelled", style = MaterialTheme.typography.bodySmall)
        for (suggestion in listOf("Summarize my notes", "What is on my to-do list?")) {
            TextButton({ onSuggestion(suggestion) }) { Text(suggestion) }
        }
    }
}

@Composable
fun ChatMessageItem(message: ChatMessage, onOpenNote: (String) -> Unit) {
    val mine = message.role == "user"
    Box(Modifier.fillMaxWidth(), contentAlignment = if (mine) Alignment.CenterEnd else Alignment.CenterStart) {
        Text(
            message.content,
            Modifier.widthIn(max = 320.dp)
                .background(if (mine) MaterialTheme.colorScheme.primaryContainer else MaterialTheme.colorScheme.surfaceVariant, RoundedCornerShape(12.dp))
                .padding(10.dp),
        )
    }
}

/** The input bar: voice, the text field, and send (stop while an answer streams). */
@Composable
fun ChatInputBar(
    input: String,
    onInput: (String) -> Unit,
    onSend: () -> Unit,
    onVoice: () -> Unit,
    isGenerating: Boolean,
    onStop: () -> Unit,
    onSent: PendingAction,
) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onVoice, content = ChatScreenComposables.voiceLambda as @Composable () -> Unit)
        TextField(input, onInput, Modifier.weight(1f), placeholder = ChatScreenComposables.inputLambda as @Composable () -> Unit)
        if (isGenerating) {
            IconButton(onStop, content = ChatScreenComposables.stopLambda as @Composable () -> Unit)
        } else {
            IconButton({ onSend(); onSent.perform() }, content = ComposableActionLambda(input, 0) as @Composable () -> Unit)
        }
    }
}

/** The first non-blank line of a note's body, at most 120 characters. */
fun noteSnippet(note: Note): String = note.body.lineSequence().firstOrNull { it.isNotBlank() }.orEmpty().take(120)

/** 512 -> "512 B", 47000 -> "47 KB", 2500000 -> "2.5 MB". */
fun formatSize(bytes: Long): String = when {
    bytes < 1000 -> "$bytes B"
    bytes < 1_000_000 -> "${bytes / 1000} KB"
    else -> "${bytes / 100_000 / 10.0} MB"
}
