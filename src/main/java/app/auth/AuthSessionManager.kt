package app.auth

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import app.api.ApiClient
import app.api.AuthResult
import app.api.Failure
import app.api.LoginSession
import app.api.Success
import app.state.UserSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

/**
 * Manages the signed-in session: keeps it in encrypted preferences and exposes it as a flow.
 */
class AuthSessionManager(context: Context, private val api: ApiClient) {

    /**
     * Small wrapper around the device's encrypted preferences.
     */
    private val sessionStore = SessionStore(context.applicationContext)

    /**
     * Holds the encrypted preferences file that stores the session.
     */
    private class SessionStore(context: Context) {
        // Changing the file name or either encryption scheme leaves sessions saved earlier
        // unreadable, so the user appears signed out.
        val prefs: SharedPreferences = EncryptedSharedPreferences.create(
            context,
            "pulse_session",
            MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    /**
     * loadSession reads sessionStore, so this must stay declared after it because property
     * initializers run top to bottom.
     */
    private val _sessionState: MutableStateFlow<UserSession?> =
        MutableStateFlow(loadSession())

    /**
     * Exposed so other parts of the app can react to session changes.
     */
    val sessionFlow: StateFlow<UserSession?> = _sessionState.asStateFlow()

    init {
        api.authToken = _sessionState.value?.token
    }

    /**
     * Reads the stored session; null when any of its required entries is missing.
     */
    private fun loadSession(): UserSession? {
        val prefs = sessionStore.prefs
        // Token, user id, email and key are all required, and any one missing yields null, meaning
        // signed out.
        val token = prefs.getString("session_token", null) ?: return null
        val userId = prefs.getString("user_id", null) ?: return null
        val email = prefs.getString("email", null) ?: return null
        val encodedKey = prefs.getString("encryption_key", null) ?: return null
        // Absent entries default to key version 1 and a last-login time of 0.
        val keyVersion = prefs.getInt("encryption_key_version", 1)
        val lastLoginAt = prefs.getLong("last_login_at", 0L)
        // NO_WRAP matches the encoding in saveSession. Malformed Base64 makes decode throw, and
        // nothing here catches it.
        val key = Base64.decode(encodedKey, Base64.NO_WRAP)
        return UserSession(token, userId, email, key, keyVersion, lastLoginAt)
    }

    /**
     * Attempts to authenticate with the backend. On success, persists the returned
     * session data and updates [sessionFlow]. On failure, returns the failure unchanged.
     */
    suspend fun login(email: String, password: String): AuthResult {
        val payload = JSONObject().apply {
            put("email", email)
            put("password", password)
            put("device_type", "android")
        }

        return when (val result = api.post("/api/auth/login", payload, requireAuth = false)) {
            is Success -> {
                saveSession(result.value)
                Success(result.value)
            }
            is Failure -> result
        }
    }

    /**
     * Persists the backend-issued session material to encrypted storage and
     * publishes it on [sessionFlow].
     */
    fun saveSession(session: LoginSession) {
        val snap = session.session
        // apply() writes asynchronously, so observers of sessionFlow can see the new session
        // before it reaches disk.
        sessionStore.prefs.edit().apply {
            putString("session_token", snap.token)
            putString("user_id", snap.userId)
            putString("email", snap.email)
            // SharedPreferences holds no byte arrays, so the key is stored as a Base64 string.
            putString("encryption_key", Base64.encodeToString(snap.encryptionKey, Base64.NO_WRAP))
            putInt("encryption_key_version", snap.encryptionKeyVersion)
            putLong("last_login_at", snap.lastLoginAt)
            apply()
        }
        api.authToken = snap.token
        _sessionState.value = snap
    }

    /**
     * Completes a password reset with the given reset token. On success the returned
     * session is persisted the same way as after [login].
     */
    suspend fun resetPassword(token: String, password: String): AuthResult {
        val payload = JSONObject().apply {
            put("token", token)
            put("password", password)
        }

        return when (val result = api.post("/api/auth/reset", payload, requireAuth = false)) {
            is Success -> {
                saveSession(result.value)
                Success(result.value)
            }
            is Failure -> result
        }
    }

    /** Creates the account; the backend then mails a verification link. */
    suspend fun register(name: String, email: String, password: String): AuthResult {
        val payload = JSONObject().apply {
            put("name", name)
            put("email", email)
            put("password", password)
        }
        return api.post("/api/auth/register", payload, requireAuth = false)
    }

    /** Confirms the email address with the token of a `pulse://verify` link. */
    suspend fun verifyEmail(token: String): AuthResult =
        api.post("/api/auth/verify", JSONObject().put("token", token), requireAuth = false)

    /** Mails the verification link again. */
    suspend fun resendVerification(email: String): AuthResult =
        api.post("/api/auth/resend", JSONObject().put("email", email), requireAuth = false)

    /** Mails a `pulse://reset` link for the account with this email. */
    suspend fun requestPasswordReset(email: String): AuthResult =
        api.post("/api/auth/forgot", JSONObject().put("email", email), requireAuth = false)
}
