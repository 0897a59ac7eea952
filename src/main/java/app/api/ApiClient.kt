/*
 * Sends JSON POSTs to the backend and turns every outcome into an ApiResult instead of throwing.
 * post builds the URL from baseUrl plus path, adds a bearer header from authToken when requireAuth
 * is set, and runs the blocking call on the IO dispatcher. A 2xx body is wrapped in a
 * LoginSession, whose session getter parses it into a UserSession. A 401 maps to Unauthorized,
 * other failing codes to HttpError, I/O failures to NetworkError and anything else to
 * ErrorMessage.
 */
package app.api

import app.state.UserSession
import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/** Outcome of a backend call: [Success] with its value or [Failure] with an [ApiError]. */
sealed interface ApiResult<out T>

class Success<out T>(val value: T) : ApiResult<T>

class Failure(val error: ApiError) : ApiResult<Nothing>

/** What an auth call gives: the backend's answer, read as a [LoginSession] when it carries one. */
typealias AuthResult = ApiResult<LoginSession>

sealed interface ApiError

/** 401, or a call that needs the session made without one. */
object Unauthorized : ApiError

/** The server could not be reached. */
object NetworkError : ApiError

/** Any other non-2xx answer; [message] is the server's "error" text when it sent one. */
class HttpError(val code: Int, val message: String?) : ApiError

/** The answer could not be read. */
class ErrorMessage(val message: String?) : ApiError

/** The JSON body of a successful auth answer; [session] reads the signed-in session from it. */
class LoginSession(val body: JSONObject) {
    /**
     * Recomputed on every read, so lastLoginAt is the read time. A missing token, user_id, email
     * or encryption_key throws JSONException, while a missing version defaults to 1.
     */
    val session: UserSession
        get() = UserSession(
            token = body.getString("token"),
            userId = body.getString("user_id"),
            email = body.getString("email"),
            encryptionKey = Base64.decode(body.getString("encryption_key"), Base64.NO_WRAP),
            encryptionKeyVersion = body.optInt("encryption_key_version", 1),
            lastLoginAt = System.currentTimeMillis(),
        )
}

/**
 * The backend client. Its base URL is the setting `pulse.api.baseUrl` (a system property), by
 * default [DEFAULT_BASE_URL].
 */
class ApiClient @JvmOverloads constructor(
    val http: OkHttpClient = OkHttpClient(),
    val baseUrl: String = System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL),
) {
    /** The session token sent with calls that require auth; the session manager keeps it current. */
    @Volatile
    var authToken: String? = null

    suspend fun post(path: String, json: JSONObject, requireAuth: Boolean): AuthResult {
        val builder = Request.Builder()
            .url(baseUrl + path)
            .post(json.toString().toRequestBody("application/json".toMediaType()))
        if (requireAuth) {
            // Fails before any network I/O when no token is set, so callers need not check
            // authToken first.
            val token = authToken ?: return Failure(Unauthorized)
            builder.header("Authorization", "Bearer $token")
        }
        return withContext(Dispatchers.IO) {
            try {
                http.newCall(builder.build()).execute().use { response ->
                    val text = response.body?.string().orEmpty()
                    // An empty or blank body becomes an empty object, so a 204 still yields
                    // Success and later optString lookups return empty text.
                    val body = if (text.isBlank()) JSONObject() else JSONObject(text)
                    when {
                        // Every 2xx answer becomes a LoginSession; reading session on a body
                        // without a token throws JSONException.
                        response.isSuccessful -> Success(LoginSession(body))
                        // Checked after isSuccessful, so only an error 401 lands here. For other
                        // codes an empty "error" string becomes null, and Failure.message then
                        // shows its coded fallback.
                        response.code == 401 -> Failure(Unauthorized)
                        else -> Failure(HttpError(response.code, body.optString("error").ifEmpty { null }))
                    }
                }
            } catch (e: IOException) {
                // A non-JSON body throws JSONException, which is not an IOException, so it reaches
                // the general catch below as ErrorMessage.
                Failure(NetworkError)
            } catch (e: Exception) {
                Failure(ErrorMessage(e.message))
            }
        }
    }

    companion object {
        const val BASE_URL_PROPERTY = "pulse.api.baseUrl"
        const val DEFAULT_BASE_URL = "https://api.backend.example"
    }
}
