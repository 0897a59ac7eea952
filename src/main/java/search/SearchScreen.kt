// The search screen (route "search").
package search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.LazyItemContentLambda
import components.TopBarComposables

/** Search: the query field, then the matching notes with title and snippet; a tap opens one. */
@Composable
fun SearchScreen(onBack: () -> Unit, onOpenNote: (String) -> Unit, viewModel: SearchViewModel = hiltViewModel()) {
    val query = viewModel.query.collectAsState()
    val results = viewModel.results.collectAsState()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack, content = TopBarComposables.backIconLambda as @Composable () -> Unit)
            TextField(query.value, viewModel::setQuery, Modifier.weight(1f), placeholder = { Text("Search notes") }, singleLine = true)
        }
        val list = results.value
        LazyColumn(Modifier.fillMaxSize()) {
            items(list.size, itemContent = LazyItemContentLambda(list, onOpenNote, 3) as @Composable LazyItemScope.(Int) -> Unit)
        }
    }
}
