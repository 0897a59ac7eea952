/*
 * Room DAO for notes, written in the continuation form that NoteStore's Kotlin callers suspend on.
 * Writes go through CoroutinesRoom.execute in a transaction, with task objects that are handed
 * this DAO. Reads bind one argument into a pooled RoomSQLiteQuery and run with a
 * CancellationSignal. observeById turns the single-note lookup into a Flow. The adapter and both
 * shared statements are created once, in the constructor.
 */
package app.data.store;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.data.dao.DbCallable;
import app.data.dao.InsertionAdapter;
import app.data.dao.SharedStatement;

import com.calnotro.android.data.db.AppDatabase_Impl;
import com.calnotro.android.data.model.Note;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

// Room DAO for notes, generated under the DAO's name as ConversationDao is.
public final class NoteDao implements NoteStore {

    public final AppDatabase_Impl db;
    public final InsertionAdapter noteAdapter;
    public final SharedStatement deleteStatement;
    public final SharedStatement backlinkCountStatement;

    public NoteDao(AppDatabase_Impl db) {
        this.db = db;
        this.noteAdapter = new InsertionAdapter(db, 9);
        this.deleteStatement = new SharedStatement(db, 22);
        this.backlinkCountStatement = new SharedStatement(db, 23);
    }

    public final Object upsert(Note note, Continuation<? super Unit> $completion) {
        // true runs the write inside a transaction. The returned Object is either the result or
        // the suspension marker, as for any continuation-style call.
        return CoroutinesRoom.execute(db, true, new DbCallable(4, this, note), $completion);
    }

    public final Object delete(String id, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new DbCallable(5, this, id), $completion);
    }

    public final Object updateBacklinkCount(String id, int count, Continuation<? super Unit> $completion) {
        // Mind the argument order: the task takes count before id.
        return CoroutinesRoom.execute(db, true, new BacklinkCountUpdateTask(this, count, id), $completion);
    }

    public final Object getById(String id, Continuation<? super Note> $completion) {
        // acquire's second argument is the number of ? placeholders, 1 here. bindString positions
        // start at 1.
        RoomSQLiteQuery _queryStatement = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE id = ? LIMIT 1", 1);
        _queryStatement.bindString(1, id);
        // Reads pass false for the transaction flag and a fresh CancellationSignal, so cancelling
        // the caller can stop the query.
        return CoroutinesRoom.execute(db, false, new CancellationSignal(), new NoteQueryTask(this, _queryStatement, 0), $completion);
    }

    public final Flow<Note> observeById(String id) {
        RoomSQLiteQuery _queryStatement = RoomSQLiteQuery.acquire("SELECT * FROM notes WHERE id = ? LIMIT 1", 1);
        _queryStatement.bindString(1, id);
        // Only the notes table is watched, so the query reruns after Room sees notes change.
        // NoteStore types each emission as nullable.
        return CoroutinesRoom.createFlow(db, false, new String[]{"notes"}, new NoteQueryTask(this, _queryStatement, 1));
    }

    // Kind 5 reads the columns by position: id, title, body.
    public final Object allBody(String excludeId, Continuation<? super List<NoteBodyTuple>> $completion) {
        // Returns every note except excludeId. An id that matches no row returns all notes.
        RoomSQLiteQuery _queryStatement = RoomSQLiteQuery.acquire("SELECT id, title, body FROM notes WHERE id != ?", 1);
        _queryStatement.bindString(1, excludeId);
        return CoroutinesRoom.execute(db, false, new CancellationSignal(), new NoteQueryTask(this, _queryStatement, 5), $completion);
    }

    // match is an FTS4 query; hits map back to notes through the shared rowid.
    public final Object searchWithSnippet(String match, Continuation<? super List<Note>> $completion) {
        RoomSQLiteQuery _queryStatement = RoomSQLiteQuery.acquire(
                "SELECT notes.* FROM notes JOIN notes_fts ON notes.rowid = notes_fts.rowid WHERE notes_fts MATCH ? ORDER BY notes.updatedAt DESC", 1);
        _queryStatement.bindString(1, match);
        // Results come newest updatedAt first. Only notes reached through notes_fts are returned,
        // so a note without an FTS row never appears here.
        return CoroutinesRoom.execute(db, false, new CancellationSignal(), new NoteQueryTask(this, _queryStatement, 2), $completion);
    }
}
