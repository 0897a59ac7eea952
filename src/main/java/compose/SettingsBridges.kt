// Helpers for the settings files' Java state class. (Its hashCode steps are AccountBridges'.)
@file:JvmName("SettingsBridges")

package compose

/** The tail of a data-class toString: append the last value and the closing text. */
fun toStringTail(sb: StringBuilder, value: String?, end: String): String = sb.append(value).append(end).toString()
