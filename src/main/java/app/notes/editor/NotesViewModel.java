package app.notes.editor;

import androidx.lifecycle.K_2;
import androidx.lifecycle.ViewModel;

import app.data.store.NoteDao;
import app.data.store.NoteQueryTask;
import repository.NoteRepository;

import com.calnotro.android.data.db.AppDatabase_Impl;

import s3.P_2;
import s3.V_2;
import s3.Y_2;

public final class NotesViewModel extends ViewModel {
  public final NoteRepository noteRepository;
  public final P_2 uiState;

  public NotesViewModel(final NoteRepository noteRepository) {
    super();
    f3.l_2.f(noteRepository, "noteRepo");
    this.noteRepository = noteRepository;
    NoteDao noteDao = noteRepository.noteDao;
    // Three queries: at most 5 pinned notes newest first, all unpinned notes newest first, and the
    // total count. Each watches the "notes" table and re-runs when it changes.
    t1.u_2 pinnedQuery = t1.u_2.e(0, "SELECT * FROM notes WHERE pinned = 1 ORDER BY updatedAt DESC LIMIT 5");
    String[] tables = {"notes"};
    NoteQueryTask pinnedTask = new NoteQueryTask(noteDao, pinnedQuery, 2);
    AppDatabase_Impl database = (AppDatabase_Impl) noteDao.database;
    K1.l_2 pinnedFlow = t1.g_2.a(database, tables, pinnedTask);
    t1.u_2 recentQuery = t1.u_2.e(0, "SELECT * FROM notes WHERE pinned = 0 ORDER BY updatedAt DESC");
    K1.l_2 recentFlow = t1.g_2.a(database, new String[]{"notes"}, new NoteQueryTask(noteDao, recentQuery, 3));
    t1.u_2 countQuery = t1.u_2.e(0, "SELECT COUNT(*) FROM notes");
    K1.l_2 countFlow = t1.g_2.a(database, new String[]{"notes"}, new NoteQueryTask(noteDao, countQuery, 4));
    NotesFlowLambda combiner = new NotesFlowLambda(4, null);
    s3.h_2[] flows = {pinnedFlow, recentFlow, countFlow};
    S2.B_2 emptyList;
    // The flows reach the combiner in the order pinned, recent, count. Until they first emit,
    // uiState holds two empty lists and a count of 0.
    this.uiState = V_2.p(new s3.u_2(5, flows, combiner), K_2.i(this), Y_2.a(2, 5000L), new NotesListState(emptyList = S2.B_2.c, emptyList, 0));
  }
}
