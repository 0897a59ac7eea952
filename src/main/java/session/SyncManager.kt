package session

import android.content.Context
import android.util.Base64
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.api.ApiClient
import app.auth.AuthSessionManager
import app.auth.LicenseManager
import app.prefs.AppDataStores
import app.prefs.PreferenceKeys
import com.calnotro.android.data.sync.SyncWorker
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.first

/**
 * Hands changes to [SyncWorker] for upload. A change is queued only with a session and with sync
 * on in settings (on until turned off); its payload is encrypted under the session's key.
 */
class SyncManager(
    private val context: Context,
    private val sessionRepository: AuthSessionManager,
    private val api: ApiClient,
) {
    /** The account's licence tier, which the chat shows; built with the same session and client. */
    val licenseManager = LicenseManager(context, sessionRepository, api)

    suspend fun queueChange(type: String, entityId: String, payload: String) {
        val session = sessionRepository.sessionFlow.value ?: return
        @Suppress("UNCHECKED_CAST")
        val prefs = (AppDataStores.getAppDataStore(context) as DataStore<Preferences>).data.first()
        if (prefs[PreferenceKeys.syncEnabled] == false) return
        val input = workDataOf(
            "type" to type,
            "entity_id" to entityId,
            "payload" to encrypt(session.encryptionKey, payload),
            "token" to session.token,
            "base_url" to api.baseUrl,
        )
        // One chain, so two runs never upload the same rows at once.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "sync", ExistingWorkPolicy.APPEND_OR_REPLACE, OneTimeWorkRequestBuilder<SyncWorker>().setInputData(input).build(),
        )
    }

    /** AES-GCM: Base64 of the 12-byte IV followed by the ciphertext. */
    private fun encrypt(key: ByteArray, text: String): String {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }
}
