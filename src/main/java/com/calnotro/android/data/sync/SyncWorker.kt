/*
 * Each run first records the change in its own input, if there is one, so that change is uploaded
 * together with any rows that earlier runs left behind. Rows are posted one at a time to
 * /api/sync, and their encrypted payload is passed through untouched. The loop keeps going past
 * failures, so one bad row does not hold back the rest.
 */
package com.calnotro.android.data.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.api.ApiError
import app.api.ApiClient
import app.api.ErrorMessage
import app.api.Failure
import app.api.HttpError
import app.api.NetworkError
import app.api.Success
import app.api.Unauthorized
import com.calnotro.android.data.model.SyncQueueItem
import dao.SyncQueueDao
import java.util.UUID
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * Puts the change it was given (if any) in sync_queue, then uploads every queued row to the
 * backend. An uploaded row leaves the queue; a failed one keeps its attempts and last error, and
 * the work is retried later.
 */
class SyncWorker(
    context: Context,
    params: WorkerParameters,
    private val syncQueueDao: SyncQueueDao,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val type = inputData.getString("type")
        if (type != null) {
            // An input with a type but no entity_id or payload throws at the !! before anything is
            // queued.
            syncQueueDao.insert(
                SyncQueueItem(
                    UUID.randomUUID().toString(), type, inputData.getString("entity_id")!!,
                    inputData.getString("payload")!!, System.currentTimeMillis(), 0, null, null,
                )
            )
        }
        val api = ApiClient(OkHttpClient(), inputData.getString("base_url") ?: ApiClient.DEFAULT_BASE_URL)
        api.authToken = inputData.getString("token")
        var failed = false
        for (item in syncQueueDao.pending()) {
            val body = JSONObject()
                .put("id", item.id)
                .put("type", item.type)
                .put("entity_id", item.entityId)
                .put("payload", item.encryptedPayload)
                .put("created_at", item.createdAt)
            when (val result = api.post("/api/sync", body, requireAuth = true)) {
                is Success -> syncQueueDao.delete(item.id)
                is Failure -> {
                    failed = true
                    // attempts counts failed uploads: a row read with attempts 2 is stored with 3,
                    // along with the error text and the time of failure.
                    syncQueueDao.markFailed(item.id, item.attempts + 1, errorText(result.error), System.currentTimeMillis())
                }
            }
        }
        // The work is retried if any row failed, even when others went through. WorkManager then
        // runs it again after its backoff, and every row still queued is posted again.
        return if (failed) Result.retry() else Result.success()
    }

    /**
     * An HttpError without a message falls back to its status code; for example, code 503 gives
     * "HTTP 503".
     */
    private fun errorText(error: ApiError): String = when (error) {
        is HttpError -> error.message ?: "HTTP ${error.code}"
        is ErrorMessage -> error.message ?: "Unreadable answer"
        Unauthorized -> "Unauthorized"
        NetworkError -> "Network error"
    }
}
