/*
 * Renders a backlink through ListRow with its defaults of no icon and no star; a null snippet
 * becomes an empty subtitle.
 */
@file:JvmName("BacklinkViews")

package linkviews

import androidx.compose.runtime.Composable
import components.Backlink
import components.ListRow

/** A backlink: the linking note's title over the text around the link. */
@Composable
fun BacklinkItem(backlink: Backlink, onClick: () -> Unit) {
    ListRow(backlink.title, backlink.snippet ?: "", onClick = onClick)
}
