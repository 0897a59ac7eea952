// The backend's cloud chat, for the stand-in server (BackendStub): POST /api/chat/stream streams
// an answer computed from the request's message and the note titles in its system prompt, one
// "data: {"text": ...}" line per word, then "data: [DONE]". The stand-in grants no licence, so the
// PRO models answer "[BLOCKED]". GET /api/chat/usage counts the bytes answered today per account.
package stub

import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

private val proModels = setOf("openai", "claude")
private val usedToday = ConcurrentHashMap<String, Long>()

internal fun BackendStub.chatRoutes() {
    handle("POST", "/api/chat/stream") { call ->
        val account = call.bearer?.let { sessions[it] } ?: return@handle BackendStub.Reply(401, JSONObject().put("error", "Sign in first."))
        val provider = call.json.getString("provider")
        val notes = call.json.getString("system").lines().filter { it.startsWith("## ") }.map { "[[${it.removePrefix("## ")}]]" }
        val answer = "$provider on \"${call.json.getString("message")}\": " +
            if (notes.isEmpty()) "no notes match it." else "see ${notes.joinToString(", ")}."
        if (provider !in proModels) usedToday.merge(account.id, answer.length.toLong(), Long::plus)
        val lines = if (provider in proModels) listOf("[BLOCKED]")
        else answer.split(" ").mapIndexed { i, word -> JSONObject().put("text", if (i == 0) word else " $word").toString() }
        call.exchange.responseHeaders.add("Content-Type", "text/event-stream")
        call.exchange.sendResponseHeaders(200, 0)
        call.exchange.responseBody.bufferedWriter().use { out ->
            for (line in lines + "[DONE]") {
                out.write("data: $line\n\n")
                out.flush()
            }
        }
        null
    }
    handle("GET", "/api/chat/usage") { call ->
        val account = call.bearer?.let { sessions[it] } ?: return@handle BackendStub.Reply(401, JSONObject().put("error", "Sign in first."))
        BackendStub.Reply(200, JSONObject().put("used_today", usedToday[account.id] ?: 0L).put("limit", 200_000L))
    }
}
