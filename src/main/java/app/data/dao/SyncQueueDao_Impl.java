/*
 * Implements the sync queue's data access on Room. Every method returns through
 * CoroutinesRoom.execute, which runs its block on a database executor and suspends the caller
 * until the block finishes. The three writes pass true as the transaction flag. The read passes
 * false with a CancellationSignal, so cancelling the caller can abort the query.
 */
package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnotro.android.data.db.AppDatabase_Impl;
import com.calnotro.android.data.model.SyncQueueItem;

import dao.SyncQueueDao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Room's generated SyncQueueDao.
public final class SyncQueueDao_Impl implements SyncQueueDao {
    public final AppDatabase_Impl db;
    /**
     * Each statement and adapter is built once per DAO and reused: 24 is the delete by id, 10 the
     * queue insert and 25 the failure update.
     */
    public final SharedStatement deleteStatement;
    public final InsertionAdapter insertAdapter;
    public final SharedStatement failedStatement;

    public SyncQueueDao_Impl(AppDatabase_Impl db) {
        this.db = db;
        this.deleteStatement = new SharedStatement(db, 24);
        this.insertAdapter = new InsertionAdapter(db, 10);
        this.failedStatement = new SharedStatement(db, 25);
    }

    // Oldest first; the callable (kind 7) releases the query.
    @Override
    public final Object pending(Continuation<? super List<SyncQueueItem>> $completion) {
        RoomSQLiteQuery _queryStatement = RoomSQLiteQuery.acquire("SELECT * FROM sync_queue ORDER BY createdAt", 0);
        return CoroutinesRoom.execute(db, false, new CancellationSignal(), new DbCallable(7, this, _queryStatement), $completion);
    }

    @Override
    public final Object delete(String id, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new DbCallable(6, this, id), $completion);
    }

    @Override
    public final Object insert(SyncQueueItem item, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, () -> {
            // The insert runs inside its own transaction. If insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls the row back.
            db.beginTransaction();
            try {
                insertAdapter.insert(item);
                db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                db.endTransaction();
            }
        }, $completion);
    }

    @Override
    public final Object markFailed(String id, int attempts, String lastError, long lastErrorAt, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, () -> {
            // The statement is acquired before the transaction begins and released in the outer
            // finally, so a failure while beginning the transaction still returns it to the pool.
            SupportSQLiteStatement statement = failedStatement.acquire();
            statement.bindLong(1, attempts);
            // lastError goes through bindString, so it must be non-null here, unlike the adapter's
            // nullable binding of the same column.
            statement.bindString(2, lastError);
            statement.bindLong(3, lastErrorAt);
            statement.bindString(4, id);
            try {
                db.beginTransaction();
                try {
                    // The changed-row count is ignored, so an unknown id changes nothing and
                    // raises no error.
                    statement.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            } finally {
                failedStatement.release(statement);
            }
        }, $completion);
    }
}
