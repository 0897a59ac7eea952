/*
 * Streams one assistant reply from the chosen provider into a shared buffer. It then stores that
 * reply, clears the generating flag and refreshes usage.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

suspend fun answerGenerator(pv: AiProvider, vm: ChatViewModel, convId: String, systemPrompt: String, query: String, resp: StringBuilder) {
        try {
            // OpenAI and Claude share streamProvider, and the local model is called without a
            // conversation id.
            when (pv) {
                AiProvider.OPENAI, AiProvider.CLAUDE -> vm.streamProvider(convId, pv, systemPrompt, query, resp)
                AiProvider.GEMINI -> vm.streamGemini(convId, systemPrompt, query, resp)
                AiProvider.LOCAL_GEMMA -> vm.streamLocal(systemPrompt, query, resp)
            }
        } catch (e: Exception) { resp.append("\n[error] ${e.message}") }
        // This also runs after a failure, so any error text appended to resp is saved as the
        // assistant message, tagged with the provider id.
        vm.queueSync(vm.repository.sendMessageNow(convId, "assistant", resp.toString(), pv.id))
        vm.uiState.update { it.copy(isGenerating = false) }
        vm.viewModelScope.launch { refreshUsage(vm) }
    }
