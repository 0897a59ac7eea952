// Java-callable names for the R8 outlines that the settings files call. Each does what the
// outlined code did; the Java callers keep their lines.
@file:JvmName("SettingsBridges")

package compose

/** Data-class hashCode step `(hash + value.hashCode()) * factor` (outlined as `f3.j_2.c`). */
fun hashStep(hash: Int, value: Boolean, factor: Int): Int = (hash + value.hashCode()) * factor

/** The same step for a String (outlined as `HashUtil.c`). */
fun hashStep(hash: Int, value: String, factor: Int): Int = (hash + value.hashCode()) * factor

/** The tail of a data-class toString: append the last value and the closing text (`HashUtil.q`). */
fun toStringTail(sb: StringBuilder, value: String?, end: String): String = sb.append(value).append(end).toString()
