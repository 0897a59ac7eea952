/*
 * Runs one prepared note query and maps its cursor, chosen by an integer kind, to one of five
 * results: a single Note, a Note list, a count, NoteBodyTuple rows or NoteSummary rows. The
 * NoteDao passed in supplies the database through its db field, and the RoomSQLiteQuery passed in
 * is already acquired and bound. call() runs the query with DBUtil.query and closes the cursor in
 * a finally block. Kinds 0 and 5, and any kind not listed, give the query back at the end of
 * call(). Kinds 1 to 4 keep it for further calls and give it back in finalize().
 */
package app.data.store;

import android.database.Cursor;

import com.calnotro.android.data.db.AppDatabase_Impl;
import com.calnotro.android.data.model.Note;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

public final class NoteQueryTask implements Callable {

    // Selects which query call() runs.
    public final int kind;
    /**
     * Used only to reach its db field.
     */
    public final NoteDao dao;
    /**
     * Each kind releases this query in exactly one place, either call() or finalize(). A new kind
     * has to be added to exactly one of the two.
     */
    public final RoomSQLiteQuery statement;

    public NoteQueryTask(NoteDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    // Runs the query selected by kind and maps its rows.
    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // Columns are resolved by name once per call, so a missing column makes
                // getColumnIndexOrThrow throw before any row is read.
                Cursor cursor = DBUtil.query(dao.db, statement, false, null);
                try {
                    int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int bodyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int createdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int pinnedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                    int sizeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sizeBytes");
                    int backlinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backlinkCount");
                    Note result = null;
                    // Only the first row is mapped; with no rows the result is null.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIdx);
                        String title = cursor.getString(titleIdx);
                        String body = cursor.getString(bodyIdx);
                        long createdAt = cursor.getLong(createdIdx);
                        long updatedAt = cursor.getLong(updatedIdx);
                        // pinned is stored as an integer and any non-zero value reads as true, so
                        // 1 and 2 both give true and only 0 gives false.
                        boolean pinned = cursor.getInt(pinnedIdx) != 0;
                        int sizeBytes = cursor.getInt(sizeIdx);
                        int backlinkCount = cursor.getInt(backlinkIdx);
                        result = new Note(id, title, body, createdAt, updatedAt, pinned, sizeBytes, backlinkCount);
                    }

                    return result;
                } finally {
                    cursor.close();
                    // Released here because kind 0 is a single read, and finalize() leaves kind 0
                    // to the default branch.
                    statement.release();
                }
            }
            // Maps rows exactly like kind 0 but does not release the query, so call() can run
            // again on the same statement.
            case 1: {
                Cursor cursor = DBUtil.query(dao.db, statement, false, null);
                try {
                    int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int bodyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int createdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int pinnedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                    int sizeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sizeBytes");
                    int backlinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backlinkCount");
                    Note result = null;
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIdx);
                        String title = cursor.getString(titleIdx);
                        String body = cursor.getString(bodyIdx);
                        long createdAt = cursor.getLong(createdIdx);
                        long updatedAt = cursor.getLong(updatedIdx);
                        boolean pinned = cursor.getInt(pinnedIdx) != 0;
                        int sizeBytes = cursor.getInt(sizeIdx);
                        int backlinkCount = cursor.getInt(backlinkIdx);
                        result = new Note(id, title, body, createdAt, updatedAt, pinned, sizeBytes, backlinkCount);
                    }

                    return result;
                } finally {
                    // Unlike kind 0, there is no release here; finalize() handles it for kind 1.
                    cursor.close();
                }
            }
            case 2: {
                Cursor cursor = DBUtil.query(dao.db, statement, false, null);
                try {
                    int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int bodyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                    int createdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int updatedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int pinnedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                    int sizeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sizeBytes");
                    int backlinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backlinkCount");
                    // Presized from the row count, so zero rows give an empty list.
                    List result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIdx);
                        String title = cursor.getString(titleIdx);
                        String body = cursor.getString(bodyIdx);
                        long createdAt = cursor.getLong(createdIdx);
                        long updatedAt = cursor.getLong(updatedIdx);
                        boolean pinned = cursor.getInt(pinnedIdx) != 0;
                        int sizeBytes = cursor.getInt(sizeIdx);
                        int backlinkCount = cursor.getInt(backlinkIdx);
                        result.add(new Note(id, title, body, createdAt, updatedAt, pinned, sizeBytes, backlinkCount));
                    }

                    return result;
                } finally {
                    cursor.close();
                }
            }
            case 3:
                // Delegates to nePulseQuery, which maps every row to a Note and also leaves the
                // query acquired.
                return nePulseQuery();
            case 4: {
                Cursor cursor = DBUtil.query(dao.db, statement, false, null);
                try {
                    // Reads column 0 of the first row as an int. An empty result gives 0 rather
                    // than null, so the caller always gets an Integer.
                    return Integer.valueOf(cursor.moveToFirst() ? cursor.getInt(0) : 0);
                } finally {
                    cursor.close();
                }
            }
            case 5: {
                Cursor cursor = DBUtil.query(dao.db, statement, false, null);
                try {
                    // Columns are read by position: 0 is id, 1 is title and 2 is body, so the SQL
                    // must select them in that order.
                    List result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        String title = cursor.getString(1);
                        String body = cursor.getString(2);
                        // NoteBodyTuple rejects null, so a NULL id, title or body in the row makes
                        // this constructor throw.
                        result.add(new NoteBodyTuple(id, title, body));
                    }

                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            // Any kind not listed above maps seven positional columns to NoteSummary: id, title,
            // body, updatedAt, pinned read as a non-zero int, sizeBytes and tagsCsv.
            default: {
                Cursor cursor = DBUtil.query(dao.db, statement, false, null);
                try {
                    List result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        String title = cursor.getString(1);
                        String body = cursor.getString(2);
                        long updatedAt = cursor.getLong(3);
                        boolean pinned = cursor.getInt(4) != 0;
                        int sizeBytes = cursor.getInt(5);
                        String tagsCsv = cursor.getString(6);
                        result.add(new NoteSummary(id, title, body, updatedAt, pinned, sizeBytes, tagsCsv));
                    }

                    return result;
                } finally {
                    cursor.close();
                    // Released after the single read, as in kinds 0 and 5.
                    statement.release();
                }
            }
        }
    }

    /**
     * Serves kind 3 with the same eight named columns as kind 2. It closes the cursor but keeps
     * the query acquired for finalize().
     */
    private List nePulseQuery() {
        AppDatabase_Impl db = dao.db;
        Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int titleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int bodyIdx = CursorUtil.getColumnIndexOrThrow(cursor, "body");
            int createdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int updatedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int pinnedIdx = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
            int sizeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sizeBytes");
            int backlinkIdx = CursorUtil.getColumnIndexOrThrow(cursor, "backlinkCount");
            List result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIdx);
                String title = cursor.getString(titleIdx);
                String body = cursor.getString(bodyIdx);
                long createdAt = cursor.getLong(createdIdx);
                long updatedAt = cursor.getLong(updatedIdx);
                boolean pinned = cursor.getInt(pinnedIdx) != 0;
                int sizeBytes = cursor.getInt(sizeIdx);
                int backlinkCount = cursor.getInt(backlinkIdx);
                result.add(new Note(id, title, body, createdAt, updatedAt, pinned, sizeBytes, backlinkCount));
            }

            return result;
        } finally {
            cursor.close();
        }
    }

    // Releases the query of the observed reads; the one-shot reads release it in call().
    @Override
    public void finalize() throws Throwable {
        // The cases here must match the kinds that skip release in call(). Every other kind goes
        // to Object.finalize() without releasing again.
        switch (kind) {
            case 1:
                statement.release();
                break;
            case 2:
                statement.release();
                break;
            case 3:
                statement.release();
                break;
            case 4:
                statement.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
