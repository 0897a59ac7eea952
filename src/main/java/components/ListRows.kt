/*
 * Draws one tappable list row in Compose, reachable from Java as the ListRows class through the
 * file's JvmName. The whole row takes taps and optional long presses. The text column takes only
 * the width left beside the icon and the star, so long text is cut with an ellipsis and never
 * pushes the star off the row.
 */
@file:JvmName("ListRows")

package components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.AppColors

/** A list row: optional leading icon, title over a two-line subtitle, a star when pinned. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ListRow(
    title: String,
    subtitle: String,
    icon: ImageVector? = null,
    pinned: Boolean = false,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    // combinedClickable comes before padding, so the padded margin responds to touches too; a null
    // onLongClick leaves long presses unhandled.
    Row(
        modifier.fillMaxWidth().combinedClickable(onLongClick = onLongClick, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null description keeps the icon out of accessibility text, and the title beside it
        // still names the row.
        if (icon != null) Icon(icon, null, Modifier.padding(end = 12.dp).size(20.dp))
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(subtitle, color = Color(AppColors.onSurfaceVariant.toULong()), style = MaterialTheme.typography.bodySmall, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
        // The "Pinned" description lets screen readers announce the pinned state that the star
        // shows.
        if (pinned) Icon(androidx.compose.material.icons.Icons.Filled.Star, "Pinned", Modifier.size(16.dp), tint = Color(AppColors.accent.toULong()))
    }
}
