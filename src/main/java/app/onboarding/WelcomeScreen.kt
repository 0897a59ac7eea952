@file:JvmName("WelcomeScreen")

package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.nextStepAction
import app.notes.editor.ScreenSlotContent

private val titles = listOf("Welcome to Pulse", "Link your notes", "Ask your notes")
private val texts = listOf(
    "Markdown notes that stay on your device, with full-text search.",
    "Write [[links]] between notes and follow their backlinks.",
    "Chat answers from what you wrote, typed or spoken.",
)

/** The three welcome steps; the last one's button finishes onboarding and calls [onContinue]. */
@Composable
fun Content(onContinue: () -> Unit, vm: OnboardingViewModel?) {
    val model = vm ?: hiltViewModel<OnboardingViewModel>()
    val step = model.step.collectAsState()
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp, androidx.compose.ui.Alignment.CenterVertically)) {
        Text(titles[step.value], style = MaterialTheme.typography.headlineMedium)
        Text(texts[step.value], style = MaterialTheme.typography.bodyLarge)
        TextButton(onClick = nextStepAction(step, model, onContinue)) {
            // The label ("Next →", then "Get started") is the onboarding slot of ScreenSlotContent.
            ScreenSlotContent(step, 2).invoke(this, currentComposer, 0)
        }
    }
}
