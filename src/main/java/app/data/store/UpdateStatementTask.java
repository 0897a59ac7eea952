package app.data.store;

import R2.o_2;

import app.data.dao.SharedStatement;

import com.calnotro.android.data.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

import t1.t_2;
import t1.w_2;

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
        t_2 database = (AppDatabase_Impl) dao.db;
        w_2 sharedStatement = (SharedStatement) dao.sharedStatement;
        // The statement is shared across calls; the outer finally hands it back even when the
        // transaction throws, so later callers can acquire it.
        z1.i stmt = sharedStatement.a();
        // Index 1 takes rowId and index 2 takes value.
        stmt.p(1, this.rowId);
        stmt.g(2, value);
        try {
            database.c();
            try {
                stmt.a();
                database.o();
            } finally {
                database.j();
            }
        } finally {
            sharedStatement.d(stmt);
        }
        return o_2.a;
    }
}
