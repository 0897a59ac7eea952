package speech

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

/**
 * Hands [onText] the text that the voice route left under "voice_text" in this screen's back-stack
 * entry (NavigationActionLambda kind 6), once, and clears it.
 */
@Composable
fun VoiceTextEffect(onText: (String) -> Unit) {
    val handle = (LocalViewModelStoreOwner.current as NavBackStackEntry).savedStateHandle
    val text = remember(handle) { handle.getStateFlow<String?>("voice_text", null) }.collectAsState()
    LaunchedEffect(text.value) {
        text.value?.let { onText(it); handle.remove<String>("voice_text") }
    }
}
