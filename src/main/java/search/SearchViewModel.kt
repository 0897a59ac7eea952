package search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calnotro.android.data.model.Note
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.NoteRepository

/** The search screen's view model: the query and the notes that match it. */
class SearchViewModel(private val noteRepository: NoteRepository) : ViewModel() {
    val query = MutableStateFlow("")
    val results = MutableStateFlow<List<Note>>(emptyList())
    private var searchJob: Job? = null

    fun setQuery(q: String) {
        query.value = q
        // Each keystroke replaces the running search, so only the latest query's results land.
        searchJob?.cancel()
        searchJob = viewModelScope.launch { results.value = noteRepository.searchNotes(q) }
    }
}
