/*
 * Holds two backend calls that take the token as an argument rather than reading authToken.
 * streamChat is a cold flow: each collection posts the request and reads the body line by line on
 * the IO dispatcher, emitting until the body ends. Its errors reach the collector as exceptions.
 * usage is a one-shot GET that collapses every failure to null.
 */
package app.api

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import models.ChatUsage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * Cloud chat through the backend with the session's [token]: POST /api/chat/stream answers with
 * "data: " lines, each a JSON {"text": chunk} or a marker ("[DONE]", "[BLOCKED]"); the flow emits
 * the chunks and markers.
 */
fun ApiClient.streamChat(token: String?, provider: String, conversationId: String, system: String, message: String): Flow<String> = flow {
    // Thrown inside the flow builder, so it reaches the collector only when collection starts.
    if (token == null) throw IOException("Sign in to use cloud models.")
    val json = JSONObject().put("provider", provider).put("conversation_id", conversationId).put("system", system).put("message", message)
    val request = Request.Builder()
        .url("$baseUrl/api/chat/stream")
        .header("Authorization", "Bearer $token")
        .post(json.toString().toRequestBody("application/json".toMediaType()))
        .build()
    http.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw IOException("The chat server answered ${response.code}.")
        val source = response.body!!.source()
        while (true) {
            // Lines without the prefix pass through unchanged. For example "data: {"text":"Hi"}"
            // emits Hi, "data: [DONE]" emits [DONE], blank separator lines are skipped, and null
            // at the end of the body ends the loop.
            val data = source.readUtf8Line()?.removePrefix("data: ") ?: break
            if (data.isNotEmpty()) emit(if (data.startsWith("{")) JSONObject(data).getString("text") else data)
        }
    }
}.flowOn(Dispatchers.IO)

/** Today's cloud-chat usage from GET /api/chat/usage, or null when signed out or unreachable. */
suspend fun ApiClient.usage(token: String?): ChatUsage? = withContext(Dispatchers.IO) {
    if (token == null) return@withContext null
    val request = Request.Builder().url("$baseUrl/api/chat/usage").header("Authorization", "Bearer $token").build()
    try {
        http.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return@use null
            val json = JSONObject(response.body!!.string())
            ChatUsage(json.getLong("used_today"), json.getLong("limit"))
        }
    } catch (e: Exception) {
        null
    }
}
