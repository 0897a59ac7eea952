package app.work

import androidx.work.Logger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

class UnfinishedWorkBackoffTask(private val cause: Throwable, private val attempt: Long) {
    suspend fun run(): Boolean {
        Logger.get().error(Logger.tagWithPrefix("UnfinishedWorkListener"), "Cannot check for unfinished work", cause)
        // Linear backoff capped at MAX_DELAY_MS (one hour). For example, attempt 2 waits 60000 ms before returning
        // true.
        val millis = Math.min(attempt * 30000, TimeUnit.HOURS.toMillis(1))
        delay(millis)
        return true
    }
}
