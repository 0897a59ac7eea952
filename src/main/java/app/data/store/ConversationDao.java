package app.data.store;

import android.os.CancellationSignal;

import X2.c_2;

import app.data.dao.InsertionAdapter;
import app.data.dao.SharedStatement;

import com.calnotro.android.data.db.AppDatabase_Impl;

import t1.u_2;

// Room DAO for conversations and chat messages.
public final class ConversationDao {

    public final AppDatabase_Impl db;
    public final InsertionAdapter conversationInserter;
    public final InsertionAdapter messageInserter;
    public final SharedStatement sharedStatement;

    public ConversationDao(AppDatabase_Impl db) {
        this.db = db;
        // The InsertionAdapter keeps the table each adapter writes to.
        this.conversationInserter = new InsertionAdapter(db, 7);
        this.messageInserter = new InsertionAdapter(db, 8);
        this.sharedStatement = new SharedStatement(db, 20);
        new SharedStatement(db, 21);
    }

    public final Object getConversation(String id, c_2 $completion) {
        // The single placeholder is bound at index 1 to id.
        u_2 _queryStatement = u_2.e(1, "SELECT * FROM conversations WHERE id = ? LIMIT 1");
        _queryStatement.g(1, id);
        CancellationSignal _cancellationSignalVbInlineTraceWasEnabled = new CancellationSignal();

        // Kind 1 reads at most one row and releases the statement itself; a missing id completes
        // with null.
        return t1.g_2.c(db, _cancellationSignalVbInlineTraceWasEnabled, new ConversationQueryTask(this, _queryStatement, 1), $completion);
    }
}
