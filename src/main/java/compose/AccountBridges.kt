// One step of a data-class hashCode, (hash + value's hash) * factor, for the account and
// settings screens' Java state classes.
@file:JvmName("AccountBridges")

package compose

/**
 * Kotlin's Boolean hashes like Java's, where true is 1231, so hash 0 with factor 31 gives 1231 ×
 * 31 = 38161.
 */
fun hashStep(hash: Int, value: Boolean, factor: Int): Int = (hash + value.hashCode()) * factor

fun hashStep(hash: Int, value: Any, factor: Int): Int = (hash + value.hashCode()) * factor
