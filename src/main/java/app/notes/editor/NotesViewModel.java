/*
 * Exposes the notes list as one StateFlow built from three Room queries on the notes table: up to
 * five pinned notes, all unpinned notes, and the total count, with both note lists newest
 * updatedAt first. Each query becomes a Room flow that re-runs whenever the notes table changes,
 * and NotesStateCombiner merges the latest result of each into the list state.
 */
package app.notes.editor;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.data.store.NoteDao;
import app.data.store.NoteQueryTask;
import repository.NoteRepository;

import com.calnotro.android.data.db.AppDatabase_Impl;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class NotesViewModel extends ViewModel {
  public final NoteRepository noteRepository;
  public final StateFlow uiState;

  public NotesViewModel(final NoteRepository noteRepository) {
    super();
    Intrinsics.checkNotNullParameter(noteRepository, "noteRepo");
    this.noteRepository = noteRepository;
    NoteDao noteDao = noteRepository.getNoteDao();
    // The argument 0 is the bind-argument count, which matches because the query has no
    // placeholders.
    RoomSQLiteQuery pinnedQuery = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE pinned = 1 ORDER BY updatedAt DESC LIMIT 5", 0);
    String[] tables = {"notes"};
    NoteQueryTask pinnedTask = new NoteQueryTask(noteDao, pinnedQuery, 2);
    AppDatabase_Impl database = noteDao.db;
    // The tables array names what Room observes; a write to notes invalidates this flow and makes
    // it query again.
    Flow pinnedFlow = CoroutinesRoom.createFlow(database, false, tables, pinnedTask);
    RoomSQLiteQuery recentQuery = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE pinned = 0 ORDER BY updatedAt DESC", 0);
    Flow recentFlow = CoroutinesRoom.createFlow(database, false, new String[]{"notes"}, new NoteQueryTask(noteDao, recentQuery, 3));
    RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM notes", 0);
    Flow countFlow = CoroutinesRoom.createFlow(database, false, new String[]{"notes"}, new NoteQueryTask(noteDao, countQuery, 4));
    NotesStateCombiner combiner = new NotesStateCombiner(4, null);
    // stateIn keeps the three queries running for 5000 ms after the last collector leaves, never
    // expires the cached value, and starts from empty lists and a count of 0 until the first
    // combined emission.
    this.uiState = FlowKt.stateIn(FlowKt.combine(pinnedFlow, recentFlow, countFlow, combiner), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new NotesListState(EmptyList.INSTANCE, EmptyList.INSTANCE, 0));
  }
}
