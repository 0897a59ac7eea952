// Stand-in for the on-device engine (a native llama model in the app), which can't run here.
// It streams, word by word, a reply computed from the prompt it is given: the question (the
// prompt's last line) and the titles of the notes the prompt carries ("## Title" lines).
package com.calnotro.android.data.llm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class LlamaEngine {
    fun generate(prompt: String): Flow<String> = flow {
        val lines = prompt.lines().filter { it.isNotBlank() }
        val notes = lines.filter { it.startsWith("## ") }.map { "[[${it.removePrefix("## ")}]]" }
        val reply = "You asked: ${lines.lastOrNull().orEmpty()}. " +
            if (notes.isEmpty()) "No notes match it." else "From your notes: ${notes.joinToString(", ")}."
        reply.split(" ").forEachIndexed { i, word ->
            delay(100)
            emit(if (i == 0) word else " $word")
        }
    }.flowOn(Dispatchers.Default)
}
