/*
 * Executes one prepared Room query and turns its cursor into one of four results, chosen by an
 * integer kind given at construction: a Conversation list, a single Conversation, the latest
 * conversation id or a ChatMessage list. ConversationDao creates one task per call and passes
 * itself for database access along with an acquired, bound RoomSQLiteQuery. CoroutinesRoom then
 * invokes call(), once for a one-shot read or again on each table change for a Flow. Which method
 * returns the query to its pool depends on kind. Re-run kinds must keep it alive between calls, so
 * only the single-read kinds give it back at the end of call().
 */
package app.data.store;

import android.database.Cursor;

import com.calnotro.android.data.model.ChatMessage;
import com.calnotro.android.data.model.Conversation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

public final class ConversationQueryTask implements Callable {

    // Selects which query call() runs.
    public final int kind;
    /**
     * Only its db field is read, to run the query.
     */
    public final ConversationDao dao;
    /**
     * Owned by this task once passed in. It is released in exactly one place, either call() for
     * kinds 1 and 2 or finalize() for kinds 0 and 3.
     */
    public final RoomSQLiteQuery statement;

    public ConversationQueryTask(ConversationDao dao, RoomSQLiteQuery statement, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.statement = statement;
    }

    // Runs the query selected by kind and maps its rows.
    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // Column indexes are looked up by name once, before the loop.
                // getColumnIndexOrThrow throws if the result set lacks a named column.
                Cursor cursor = DBUtil.query(dao.db, statement, false, null);
                try {
                    int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int modelIdx = CursorUtil.getColumnIndexOrThrow(cursor, "model");
                    int createdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int activeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "lastActiveAt");
                    // Presized from the row count. An empty table gives an empty list, not null.
                    List result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIdx);
                        String title = cursor.getString(titleIdx);
                        // model is the only column checked for SQL NULL, so it is the one
                        // Conversation field that can come back null.
                        String model = cursor.isNull(modelIdx) ? null : cursor.getString(modelIdx);
                        long createdAt = cursor.getLong(createdIdx);
                        long lastActiveAt = cursor.getLong(activeIdx);
                        result.add(new Conversation(id, title, model, createdAt, lastActiveAt));
                    }

                    return result;
                } finally {
                    // The query is not released here, because this kind runs again on each change
                    // and still needs it.
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query(dao.db, statement, false, null);
                try {
                    int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int titleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int modelIdx = CursorUtil.getColumnIndexOrThrow(cursor, "model");
                    int createdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int activeIdx = CursorUtil.getColumnIndexOrThrow(cursor, "lastActiveAt");
                    Conversation result = null;
                    // moveToFirst maps at most one row; with no match the result stays null.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIdx);
                        String title = cursor.getString(titleIdx);
                        String model = cursor.isNull(modelIdx) ? null : cursor.getString(modelIdx);
                        long createdAt = cursor.getLong(createdIdx);
                        long lastActiveAt = cursor.getLong(activeIdx);
                        result = new Conversation(id, title, model, createdAt, lastActiveAt);
                    }

                    return result;
                } finally {
                    cursor.close();
                    // Released right after the single read, since this kind runs only once.
                    statement.release();
                }
            }
            case 2: {
                Cursor cursor = DBUtil.query(dao.db, statement, false, null);
                try {
                    String result = null;
                    if (cursor.moveToFirst()) {
                        // Column 0 is the only selected column. The result is null both for an
                        // empty table and for a NULL id.
                        if (cursor.isNull(0)) result = null; else result = cursor.getString(0);
                    }

                    return result;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            // Any kind not matched above, including the 3 used for message Flows, maps rows to
            // ChatMessage. Here too model is the only column checked for NULL.
            default: {
                Cursor cursor = DBUtil.query(dao.db, statement, false, null);
                try {
                    int idIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int convoIdx = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
                    int roleIdx = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    int contentIdx = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int modelIdx = CursorUtil.getColumnIndexOrThrow(cursor, "model");
                    int createdIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    List result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(idIdx);
                        String convoId = cursor.getString(convoIdx);
                        String role = cursor.getString(roleIdx);
                        String content = cursor.getString(contentIdx);
                        String model = cursor.isNull(modelIdx) ? null : cursor.getString(modelIdx);
                        long createdAt = cursor.getLong(createdIdx);
                        result.add(new ChatMessage(id, convoId, role, content, model, createdAt));
                    }

                    return result;
                } finally {
                    // The query stays acquired for later re-runs, as in kind 0.
                    cursor.close();
                }
            }
        }
    }

    // Releases the query of the observed reads; the one-shot reads release it in call().
    @Override
    public void finalize() throws Throwable {
        switch (kind) {
            case 0:
                statement.release();
                break;
            case 3:
                statement.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
