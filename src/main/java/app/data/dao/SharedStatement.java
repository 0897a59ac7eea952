/*
 * Holds one reusable SQL statement per instance. A DAO calls acquire and release around each use,
 * so Room can reuse the compiled statement while no other caller holds it.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The DAOs' shared statements, merged: 20 and 21 belong to ConversationDao, 22 and 23 to NoteDao,
 * 24 and 25 to SyncQueueDao_Impl.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        // Kind 24 is not listed, so it falls to the default, the sync-queue delete by id, as does
        // any other unlisted kind.
        switch (kind) {
            case 20:
                return "DELETE FROM conversations WHERE id = ?";
            case 21:
                return "DELETE FROM conversations";
            case 22:
                return "DELETE FROM notes WHERE id = ?";
            case 23:
                // Placeholder 1 is the new count and 2 is the note id, which is the order
                // BacklinkCountUpdateTask binds them in.
                return "UPDATE notes SET backlinkCount = ? WHERE id = ?";
            case 25:
                // Values are bound in the order attempts, lastError, lastErrorAt, id, matching
                // SyncQueueDao_Impl.markFailed.
                return "UPDATE sync_queue SET attempts = ?, lastError = ?, lastErrorAt = ? WHERE id = ?";
            default:
                return "DELETE FROM sync_queue WHERE id = ?";
        }
    }
}
