package app.work

import androidx.work.Logger
import androidx.work.ListenableWorker
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.awaitWithin
import androidx.work.ForegroundUpdater
import androidx.work.impl.utils.workForeground
import android.os.Build

class ForegroundWorkStartTask(
    private val owner: WorkerWrapper,
    private val taskContext: ListenableWorker,
    private val foregroundController: ForegroundUpdater
) {
    suspend fun run(): Any? {
        val workSpec = owner.workSpec
        // The workForeground block runs first only when workSpec.expedited is set and the device is below API 31.
        if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
            val executor = taskContext.taskExecutor
            // Before API 31 this step runs on the main-thread executor
            workForeground(
                taskContext.applicationContext, workSpec, taskContext, foregroundController,
                executor
            )
        }
        Logger.get()
        val future = taskContext.startWork()
        // This is reached only after the optional block above has finished, because workForeground
        // suspends until it completes.
        return future.awaitWithin(taskContext)
    }
}
