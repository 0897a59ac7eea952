package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnotro.android.data.model.ChatMessage;
import com.calnotro.android.data.model.Conversation;
import com.calnotro.android.data.model.Note;

/**
 * The DAOs' insertion adapters, merged: kind 7 writes conversations, 8 messages, 9 notes. A
 * conversation or note that exists is updated in place, so no delete runs: the messages of a
 * conversation stay (no cascade) and the notes_fts update triggers keep the index in step.
 */
public final class InsertionAdapter extends EntityInsertionAdapter {
    public final int kind;

    public InsertionAdapter(RoomDatabase db, int kind) {
        super(db);
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (kind) {
            case 7:
                return "INSERT INTO `conversations` (`id`,`title`,`model`,`createdAt`,`lastActiveAt`) VALUES (?,?,?,?,?) "
                        + "ON CONFLICT(`id`) DO UPDATE SET `title` = excluded.`title`, `model` = excluded.`model`, "
                        + "`createdAt` = excluded.`createdAt`, `lastActiveAt` = excluded.`lastActiveAt`";
            case 8:
                return "INSERT OR REPLACE INTO `messages` (`id`,`conversationId`,`role`,`content`,`model`,`createdAt`) VALUES (?,?,?,?,?,?)";
            default:
                return "INSERT INTO `notes` (`id`,`title`,`body`,`createdAt`,`updatedAt`,`pinned`,`sizeBytes`,`backlinkCount`) VALUES (?,?,?,?,?,?,?,?) "
                        + "ON CONFLICT(`id`) DO UPDATE SET `title` = excluded.`title`, `body` = excluded.`body`, "
                        + "`createdAt` = excluded.`createdAt`, `updatedAt` = excluded.`updatedAt`, `pinned` = excluded.`pinned`, "
                        + "`sizeBytes` = excluded.`sizeBytes`, `backlinkCount` = excluded.`backlinkCount`";
        }
    }

    @Override
    protected final void bind(SupportSQLiteStatement stmt, Object entity) {
        switch (kind) {
            case 7: {
                Conversation conversation = (Conversation) entity;
                stmt.bindString(1, conversation.id);
                stmt.bindString(2, conversation.title);
                if (conversation.model == null) stmt.bindNull(3); else stmt.bindString(3, conversation.model);
                stmt.bindLong(4, conversation.createdAt);
                stmt.bindLong(5, conversation.lastActiveAt);
                return;
            }
            case 8: {
                ChatMessage message = (ChatMessage) entity;
                stmt.bindString(1, message.id);
                stmt.bindString(2, message.conversationId);
                stmt.bindString(3, message.role);
                stmt.bindString(4, message.content);
                if (message.model == null) stmt.bindNull(5); else stmt.bindString(5, message.model);
                stmt.bindLong(6, message.createdAt);
                return;
            }
            default: {
                Note note = (Note) entity;
                stmt.bindString(1, note.id);
                stmt.bindString(2, note.title);
                stmt.bindString(3, note.body);
                stmt.bindLong(4, note.createdAt);
                stmt.bindLong(5, note.updatedAt);
                stmt.bindLong(6, note.pinned ? 1 : 0);
                stmt.bindLong(7, note.sizeBytes);
                stmt.bindLong(8, note.backlinkCount);
            }
        }
    }
}
