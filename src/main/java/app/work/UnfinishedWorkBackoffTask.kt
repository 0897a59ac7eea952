package app.work

import F1.A_2
import G1.q_2
import kotlinx.coroutines.delay

class UnfinishedWorkBackoffTask(private val cause: Throwable, private val attempt: Long) {
    suspend fun run(): Boolean {
        A_2.c().b(q_2.a, "Cannot check for unfinished work", cause)
        // Linear backoff capped at q_2.b. For example, attempt 2 waits 60000 ms before returning
        // true.
        val millis = Math.min(attempt * 30000, q_2.b)
        delay(millis)
        return true
    }
}
