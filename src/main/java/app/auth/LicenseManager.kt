package app.auth

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.api.ApiClient
import app.api.ErrorMessage
import app.api.Failure
import app.api.HttpError
import app.api.NetworkError
import app.api.Success
import app.api.Unauthorized
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import licensing.License
import licensing.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Tracks the account's license tier. On creation it publishes the cached license and
 * refreshes it from the backend in the background; online results are cached in a
 * preferences DataStore for the next start.
 */
class LicenseManager(
    private val context: Context,
    private val authRepo: AuthSessionManager,
    private val authApi: ApiClient,
) {

    /**
     * Observers see the default License until a cached or refreshed value is published.
     */
    private val _licenseState: MutableStateFlow<License> = MutableStateFlow(License())

    /**
     * Exposed so views can observe the current license.
     */
    val licenseFlow: StateFlow<License> = _licenseState.asStateFlow()

    /**
     * One coroutine publishes the cached license first, then refreshes it, so a refresh result is
     * never overwritten by the cache.
     */
    init {
        // Background scope for the start-up load and refresh.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        // Publish the cached license, if any, as offline state, then refresh from the backend.
        scope.launch {
            val license = fetchCachedLicense()
            if (license != null) {
                // A cached license is always marked Offline, so refreshLicense never writes it
                // back to the cache.
                _licenseState.value = license.copy(source = Schedulers.Offline)
            }
            refreshLicense()
        }
    }

    /**
     * Reads the cached license from the preferences DataStore. Returns null when
     * nothing is cached or the cached value can't be parsed.
     */
    suspend fun fetchCachedLicense(): License? {
        val prefs = context.licenseStore.data.first()
        // A missing key means nothing was ever cached online.
        val cachedJson = prefs[licenseKey] ?: return null

        return try {
            val obj = JSONObject(cachedJson)
            // Missing fields default to the free tier and an expiry of 0.
            License(
                tier = obj.optString("tier", "free"),
                expiresAt = obj.optLong("expires_at", 0L),
                source = Schedulers.Offline,
            )
        } catch (e: Exception) {
            null // Unreadable cached value.
        }
    }

    /**
     * Fetches the license from the backend and publishes it. Without a session the
     * state becomes "unauth"; on a 401 as well. Any other failure falls back to the
     * cached license, or to the free tier when nothing is cached.
     */
    suspend fun refreshLicense(): License {
        // Mark the current state as refreshing.
        _licenseState.update { it.copy(isRefreshing = true) }

        // The session is read once at call time. Without a token no request is made.
        val token = authRepo.sessionFlow.value?.token
        if (token == null) {
            _licenseState.value = License(tier = "unauth", source = Schedulers.Unauth)
            return _licenseState.value
        }

        val result = try {
            // A new client is built per call with 10-second connect and read limits.
            val okHttp = OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build()

            val request = Request.Builder()
                .url(authApi.baseUrl + "/api/auth/license")
                .get()
                .header("Authorization", "Bearer $token")
                .build()

            okHttp.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    // A missing body becomes "", and JSONObject("") throws, ending in the generic
                    // ErrorMessage branch.
                    val bodyJson = response.body?.string().orEmpty()
                    val obj = JSONObject(bodyJson)
                    Success(
                        License(
                            tier = obj.optString("tier", "free"),
                            expiresAt = obj.optLong("expires_at", 0L),
                            source = Schedulers.Online,
                        )
                    )
                } else {
                    // Only 401 maps to Unauthorized. Every other status keeps its code in
                    // HttpError.
                    if (response.code == 401) {
                        Failure(Unauthorized)
                    } else {
                        Failure(HttpError(response.code, null))
                    }
                }
            }
        } catch (e: IOException) {
            // IOException is caught before Exception so network failures stay distinguishable from
            // parse errors.
            Failure(NetworkError)
        } catch (e: Exception) {
            Failure(ErrorMessage(e.message))
        }

        val license = when (result) {
            is Success -> result.value
            is Failure -> {
                // The cached fallback carries Offline source, so it is published but not re-cached
                // below.
                when (result.error) {
                    is Unauthorized -> {
                        // Keep a clean "unauth" marker.
                        License(tier = "unauth", source = Schedulers.Unauth)
                    }
                    else -> {
                        // On any other failure mode, fall back to cached data if present,
                        // or default to the free tier when nothing is cached.
                        fetchCachedLicense() ?: License(tier = "free", source = Schedulers.Offline)
                    }
                }
            }
        }

        _licenseState.value = license

        // Cache online results for the next cold start.
        if (license.source == Schedulers.Online) {
            // Only tier and expires_at are stored, so isRefreshing and source are rebuilt when the
            // cache is read.
            context.licenseStore.edit { prefs ->
                prefs[licenseKey] = JSONObject()
                    .put("tier", license.tier)
                    .put("expires_at", license.expiresAt)
                    .toString()
            }
        }

        return license
    }
}

/** The licence cache: the last online answer as JSON {tier, expires_at}. */
internal val Context.licenseStore by preferencesDataStore("pulse_license")
internal val licenseKey = stringPreferencesKey("license")
