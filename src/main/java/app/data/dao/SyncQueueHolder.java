package app.data.dao;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.calnotro.android.data.db.AppDatabase_Impl;
import com.calnotro.android.data.model.SyncQueueItem;

import dao.SyncQueueDao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// Room's generated SyncQueueDao.
public final class SyncQueueHolder implements SyncQueueDao {
    public final AppDatabase_Impl db;
    public final SharedStatement deleteStatement;

    public SyncQueueHolder(AppDatabase_Impl db) {
        this.db = db;
        this.deleteStatement = new SharedStatement(db, 24);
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
}
