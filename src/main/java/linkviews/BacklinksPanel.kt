/*
 * Shows a header with the total as passed, which is independent of items' size. Below it, a lazy
 * list takes its content from LazyListContent, built from items, count and both callbacks.
 */
package linkviews

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import components.LazyListContent
import theme.AppColors

/**
 * The editor's backlinks panel: "Backlinks (total)" over the first `count` of `items`, with
 * "See all" (onAction) when there are more; a row hands its note id to onSelect.
 */
@Composable
fun BacklinksPanel(total: Int, items: ArrayList<*>, count: Int, onSelect: (String) -> Unit, onAction: () -> Unit, modifier: Modifier) {
    Column(modifier) {
        Text(
            "Backlinks ($total)", Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = Color(AppColors.onSurfaceVariant.toULong()), style = MaterialTheme.typography.labelLarge,
        )
        // The cast to the LazyListScope receiver type checks only that LazyListContent is a
        // one-argument function, so a different type fails here at runtime.
        LazyColumn(content = LazyListContent(items, count, onAction, onSelect) as LazyListScope.() -> Unit)
    }
}
