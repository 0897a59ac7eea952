package app.data.store;

import kotlin.Unit;

import app.data.dao.SharedStatement;

import com.calnotro.android.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UpdateStatementTask implements Callable {

    public final NoteDao dao;
    public final int rowId;
    public final String value;

    public UpdateStatementTask(NoteDao dao, int rowId, String value) {
        this.dao = dao;
        this.rowId = rowId;
        this.value = value;
    }

    // Binds rowId and value to NoteDao's shared update statement and runs it in a transaction.
    @Override
    public final Object call() {
        NoteDao dao = this.dao;
        RoomDatabase database = (AppDatabase_Impl) dao.db;
        SharedSQLiteStatement sharedStatement = (SharedStatement) dao.sharedStatement;
        // The statement is shared across calls; the outer finally hands it back even when the
        // transaction throws, so later callers can acquire it.
        SupportSQLiteStatement stmt = sharedStatement.acquire();
        // Index 1 takes rowId and index 2 takes value.
        stmt.bindLong(1, this.rowId);
        stmt.bindString(2, value);
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            sharedStatement.release(stmt);
        }
        return Unit.INSTANCE;
    }
}
