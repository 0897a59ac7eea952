/*
 * Reads and writes conversations and their chat messages through a Room database. Suspend-style
 * methods take a Continuation and return an Object, and Flows emit again when their tables change.
 * Each read acquires a pooled RoomSQLiteQuery, binds its arguments and hands it to a
 * ConversationQueryTask, whose kind picks the row mapping. Writes go through DbCallable objects or
 * the shared delete-all statement, and CoroutinesRoom runs them all. The adapters and statements
 * built in the constructor are kept for the life of the DAO and reused by every call.
 */
package app.data.store;

import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.data.dao.DbCallable;
import app.data.dao.InsertionAdapter;
import app.data.dao.SharedStatement;

import androidx.room.CoroutinesRoom;

import com.calnotro.android.data.db.AppDatabase_Impl;
import com.calnotro.android.data.model.ChatMessage;
import com.calnotro.android.data.model.Conversation;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import androidx.room.RoomSQLiteQuery;

// Room DAO for conversations and chat messages.
public final class ConversationDao implements ConversationStore {

    /**
     * Every CoroutinesRoom call here receives this database, and ConversationQueryTask reaches it
     * through dao.db, so reads and writes share one database.
     */
    public final AppDatabase_Impl db;
    public final InsertionAdapter conversationAdapter;
    public final InsertionAdapter messageAdapter;
    public final SharedStatement deleteStatement;
    public final SharedStatement deleteAllStatement;

    /**
     * Builds all four helpers up front, so later calls only acquire and release them.
     */
    public ConversationDao(AppDatabase_Impl db) {
        this.db = db;
        this.conversationAdapter = new InsertionAdapter(db, 7);
        this.messageAdapter = new InsertionAdapter(db, 8);
        this.deleteStatement = new SharedStatement(db, 20);
        this.deleteAllStatement = new SharedStatement(db, 21);
    }

    public final Object getConversation(String id, Continuation<? super Conversation> $completion) {
        // The second argument of acquire is the bind-argument count, one here for the id
        // placeholder. LIMIT 1 means the task yields at most one Conversation, or null when no row
        // matches.
        RoomSQLiteQuery _queryStatement = RoomSQLiteQuery.acquire("SELECT * FROM conversations WHERE id = ? LIMIT 1", 1);
        _queryStatement.bindString(1, id);
        // CoroutinesRoom uses this signal to cancel the running query if the calling coroutine is
        // cancelled.
        CancellationSignal _cancellationSignal = new CancellationSignal();

        // Kind 1 maps a single row and releases the query when it finishes, so each call acquires
        // a fresh one.
        return CoroutinesRoom.execute(db, false, _cancellationSignal, new ConversationQueryTask(this, _queryStatement, 1), $completion);
    }

    public final Object getLatestConversationId(Continuation<? super String> $completion) {
        // Has no bind arguments. Kind 2 returns the id of the row with the greatest lastActiveAt,
        // or null when the table is empty.
        RoomSQLiteQuery _queryStatement = RoomSQLiteQuery.acquire("SELECT id FROM conversations ORDER BY lastActiveAt DESC LIMIT 1", 0);
        return CoroutinesRoom.execute(db, false, new CancellationSignal(), new ConversationQueryTask(this, _queryStatement, 2), $completion);
    }

    public final Flow<List<Conversation>> flowConversations() {
        RoomSQLiteQuery _queryStatement = RoomSQLiteQuery.acquire("SELECT * FROM conversations ORDER BY lastActiveAt DESC", 0);
        // The table list tells Room which changes re-run the task. The query stays acquired across
        // re-runs, because kind 0 never releases it in call().
        return CoroutinesRoom.createFlow(db, false, new String[]{"conversations"}, new ConversationQueryTask(this, _queryStatement, 0));
    }

    public final Flow<List<ChatMessage>> flowMessages(String conversationId) {
        RoomSQLiteQuery _queryStatement = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE conversationId = ? ORDER BY createdAt", 1);
        _queryStatement.bindString(1, conversationId);
        // ORDER BY createdAt returns the messages oldest first. Kind 3 falls to the default
        // mapping branch of ConversationQueryTask.
        return CoroutinesRoom.createFlow(db, false, new String[]{"messages"}, new ConversationQueryTask(this, _queryStatement, 3));
    }

    public final Object upsertMessage(ChatMessage message, Continuation<? super Unit> $completion) {
        // The true flag makes CoroutinesRoom run the DbCallable inside a transaction, and the two
        // methods below do the same.
        return CoroutinesRoom.execute(db, true, new DbCallable(1, this, message), $completion);
    }

    public final Object upsertConversation(Conversation conversation, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new DbCallable(2, this, conversation), $completion);
    }

    public final Object deleteConversation(String id, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(db, true, new DbCallable(3, this, id), $completion);
    }

    // Clears the history: every conversation, and by cascade every message.
    public final Object deleteAllConversations(Continuation<? super Unit> $completion) {
        // Acquires the shared statement outside the transaction and releases it in the outer
        // finally, so it is returned even if beginTransaction or the update throws.
        return CoroutinesRoom.execute(db, true, () -> {
            androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
            try {
                db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Marking success before endTransaction commits the delete. If
                    // executeUpdateDelete throws, this step is skipped and endTransaction rolls
                    // back.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            } finally {
                deleteAllStatement.release(_stmt);
            }
            // Returns Unit.INSTANCE because the continuation's result type is Unit.
            return Unit.INSTANCE;
        }, $completion);
    }
}
