package app.work

import F1.A_2
import F1.z_2
import G1.L_2
import G1.M_2
import P1.l_2
import P1.o_2
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class ForegroundWorkStartTask(
    private val owner: L_2,
    private val taskContext: z_2,
    private val foregroundController: o_2
) {
    suspend fun run(): Any? {
        val workSpec = owner.a
        // The l_2 block runs first only when workSpec.q is set and the device is below API 31.
        if (workSpec.q && Build.VERSION.SDK_INT < 31) {
            val executor = owner.d.d
            // Before API 31 this step runs on the main-thread executor
            withContext(
                executor.asCoroutineDispatcher(),
                l_2(taskContext, workSpec, foregroundController, owner.b, null) as suspend CoroutineScope.() -> Unit
            )
        }
        A_2.c()
        val future = taskContext.b()
        // This is reached only after the optional block above has finished, because withContext
        // suspends until it completes.
        return M_2.a(future, taskContext)
    }
}
