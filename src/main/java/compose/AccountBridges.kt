// Java-callable stand-ins for what R8 outlined in the account area's Java classes: each step
// of a data-class hashCode, (hash + value's hash) * factor.
@file:JvmName("AccountBridges")

package compose

fun hashStep(hash: Int, value: Boolean, factor: Int): Int = (hash + value.hashCode()) * factor

fun hashStep(hash: Int, value: Any, factor: Int): Int = (hash + value.hashCode()) * factor
