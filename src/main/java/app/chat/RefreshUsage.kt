/*
 * Loads usage through the repository's one-minute cache and stores it in the chat's UI state.
 */
package app.chat

import kotlinx.coroutines.flow.update

suspend fun refreshUsage(vm: ChatViewModel) {
        val usage = vm.usageRepository.refreshIfStale()
        // Only the usage field is replaced; the rest of the UI state is copied over.
        vm.uiState.update { it.copy(usage = usage) }
    }
