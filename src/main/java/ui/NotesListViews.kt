// The notes list's search pill, empty state, section header and new-note button.
@file:JvmName("NotesListViews")
@file:JvmMultifileClass

package ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import components.TopBarIcon
import theme.AppColors

/** The search pill under the top bar, with the number of notes. */
@Composable
fun SearchPill(onClick: () -> Unit, count: Int) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)
            .background(Color(AppColors.surface.toULong()), RoundedCornerShape(12.dp))
            .clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(TopBarIcon.SEARCH, null, tint = Color(AppColors.hintColor.toULong()))
        Text("Search $count notes", Modifier.padding(start = 8.dp), color = Color(AppColors.hintColor.toULong()))
    }
}

@Composable
fun EmptyState() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text("No notes yet", color = Color(AppColors.onSurfaceVariant.toULong()))
    }
}

@Composable
fun sectionHeader(title: String) {
    Text(
        title, Modifier.padding(start = 16.dp, top = 16.dp, bottom = 4.dp),
        color = Color(AppColors.onSurfaceVariant.toULong()), style = MaterialTheme.typography.labelLarge,
    )
}

/** The new-note button. */
@Composable
fun NewNoteButton(onClick: () -> Unit) {
    FloatingActionButton(onClick = onClick) { Icon(Icons.Filled.Add, "New note") }
}
