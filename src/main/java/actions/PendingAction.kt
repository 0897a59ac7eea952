/*
 * Declares a no-argument, no-result callback that Kotlin lambdas can implement directly.
 */
package actions

/** An action the chat screen hands down to run later. */
fun interface PendingAction {
    fun perform()
}
