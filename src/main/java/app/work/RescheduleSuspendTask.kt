package app.work

import androidx.work.impl.WorkerWrapper

class RescheduleSuspendTask(private val owner: WorkerWrapper) {
    // Library copy with no caller: WorkerWrapper's launch step, whose runWorker is private.
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    suspend fun run(): Any? {
        // Delegates entirely to runWorker with the owner and returns its result unchanged.
        return owner.runWorker()
    }
}
