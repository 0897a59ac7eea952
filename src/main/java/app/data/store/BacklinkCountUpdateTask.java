/*
 * Holds a note id and a count until it is called, and then writes that count into the note's
 * backlinkCount column. It reuses NoteDao's database and shared update statement instead of
 * building its own.
 */
package app.data.store;

import kotlin.Unit;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BacklinkCountUpdateTask implements Callable {

    /**
     * dao supplies both the database and the shared statement, and both are read when call runs,
     * not at construction.
     */
    public final NoteDao dao;
    public final int count;
    public final String noteId;

    public BacklinkCountUpdateTask(NoteDao dao, int count, String noteId) {
        this.dao = dao;
        this.count = count;
        this.noteId = noteId;
    }

    // Binds count and noteId to NoteDao's shared update statement and runs it in a transaction.
    @Override
    public final Object call() {
        NoteDao dao = this.dao;
        RoomDatabase database = dao.db;
        SharedSQLiteStatement sharedStatement = dao.backlinkCountStatement;
        // The statement is shared across calls; the outer finally hands it back even when the
        // transaction throws, so later callers can acquire it.
        SupportSQLiteStatement stmt = sharedStatement.acquire();
        // Index 1 takes count and index 2 takes noteId.
        stmt.bindLong(1, this.count);
        stmt.bindString(2, noteId);
        try {
            database.beginTransaction();
            try {
                // An id with no matching note updates zero rows without error, and a negative
                // count is written as given.
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(stmt);
        }
        // Unit is returned so the task fits a Callable whose result the caller does not need.
        return Unit.INSTANCE;
    }
}
