/*
 * Records the user's question and builds a system prompt from matching notes. It then starts
 * answer generation as a child job stored on the view model.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.noteQueryRunner(vm: ChatViewModel, convId: String, query: String, pv: AiProvider) {
        vm.queueSync(vm.repository.sendMessageNow(convId, "user", query))
        val notes = vm.noteRepository.searchNotes(query)
        // At most five search hits become context, each as a title heading followed by its body,
        // separated by blank lines.
        val context = notes.take(5).joinToString("\n\n") { "## ${it.title}\n${it.body}" }
        // When no notes match, the whole "Notes context" section is left out.
        val prompt = "You are Pulse, a local assistant that answers questions about the user's notes. " +
            "If the answer is in the notes, cite them as [[Note Title]]. Be concise.\n\n${if (context.isNotBlank()) "Notes context:\n$context\n" else ""}"

        val resp = StringBuilder()

        // The Job is stored on the view model, and this function returns without waiting for the
        // answer.
        vm.generationJob = launch {
            answerGenerator(pv, vm, convId, prompt, query, resp)
        }
    }
