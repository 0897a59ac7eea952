package app.work

import G1.L_2

class RescheduleSuspendTask(private val owner: L_2) {
    suspend fun run(): Any? {
        // Delegates entirely to L_2.a with the owner and returns its result unchanged.
        return L_2.a(owner)
    }
}
