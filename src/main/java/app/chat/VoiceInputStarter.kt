/*
 * Listens to speech only while permission is granted and listening is on. Each partial or final
 * transcript is written into input and passed on, after the draft, to onInputChange.
 */
package app.chat

import androidx.compose.runtime.MutableState
import events.FinalInput
import events.PartialInput
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.mapNotNull
import speech.SpeechRepository

suspend fun VoiceInputStarter(
    speechRepo: SpeechRepository,
    voicePermissionGranted: MutableState<Boolean>,
    listening: MutableState<Boolean>,
    onInputChange: (String) -> Unit,
    input: MutableState<String>,
    speechError: MutableState<String?>,
    draft: MutableState<String>
) {
    if (voicePermissionGranted.value && listening.value) {
        // Only partial and final input events carry text, and all others are dropped.
        // collectLatest suspends until the recognition flow ends.
        speechRepo.recognize("en-US")
            .mapNotNull { event -> (event as? PartialInput)?.text ?: (event as? FinalInput)?.text }
            .collectLatest { text ->
                speechError.value = null
                input.value = text
                // The draft itself never changes, so each newer transcript replaces the previous
                // one rather than piling up.
                onInputChange(draft.value + text)
            }
    }
}
