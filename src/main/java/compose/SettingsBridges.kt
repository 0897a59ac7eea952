// Java-callable names for the R8 outlines that the settings files call. Each does what the
// outlined code did; the Java callers keep their lines. (The hashCode steps are AccountBridges'.)
@file:JvmName("SettingsBridges")

package compose

/** The tail of a data-class toString: append the last value and the closing text (`HashUtil.q`). */
fun toStringTail(sb: StringBuilder, value: String?, end: String): String = sb.append(value).append(end).toString()
