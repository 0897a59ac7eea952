/*
 * Builds the SQLite schema for notes, their full-text index, conversations with their messages,
 * and the sync queue, and hands out one DAO of each kind. createOpenHelper plugs a RoomOpenHelper
 * delegate into the configured factory: a new file gets createAllTables and then the onCreate
 * callbacks. Every open stores the connection, turns on foreign keys and starts invalidation
 * tracking before the onOpen callbacks run. clearAllTables empties the content tables in one
 * transaction, and each DAO getter builds its instance once and reuses it.
 */
package com.calnotro.android.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.SyncQueueDao_Impl;
import app.data.store.ConversationDao;
import app.data.store.NoteDao;

import dao.SyncQueueDao;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

// Room's generated AppDatabase: the schema of the five entities and the DAO getters.
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO is built at most once by its getter below; volatile lets the unlocked null check
     * see a DAO that another thread finished building.
     */
    private volatile NoteDao _noteDao;
    private volatile ConversationDao _conversationDao;
    private volatile SyncQueueDao _syncQueueDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version RoomOpenHelper compares with the file's user version; the
        // trailing string is the identity hash it checks against room_master_table on every open.
        SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `sizeBytes` INTEGER NOT NULL, `backlinkCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // notes_fts is an external-content FTS4 table: it stores only the index, keyed by
                // a docid equal to the notes row's rowid, and reads title and body back from
                // notes.
                db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `notes_fts` USING FTS4(`title` TEXT NOT NULL, `body` TEXT NOT NULL, content=`notes`)");
                // The old index entry must go before notes changes, because FTS4 reads the old
                // title and body from notes to know which terms to drop; after the change that
                // text is gone.
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notes_fts_BEFORE_UPDATE BEFORE UPDATE ON `notes` BEGIN DELETE FROM `notes_fts` WHERE `docid`=OLD.`rowid`; END");
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notes_fts_BEFORE_DELETE BEFORE DELETE ON `notes` BEGIN DELETE FROM `notes_fts` WHERE `docid`=OLD.`rowid`; END");
                // The new entry is added after the row is written, so NEW.rowid and the new text
                // exist; an update therefore becomes delete-before plus insert-after.
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notes_fts_AFTER_UPDATE AFTER UPDATE ON `notes` BEGIN INSERT INTO `notes_fts`(`docid`, `title`, `body`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`body`); END");
                db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_notes_fts_AFTER_INSERT AFTER INSERT ON `notes` BEGIN INSERT INTO `notes_fts`(`docid`, `title`, `body`) VALUES (NEW.`rowid`, NEW.`title`, NEW.`body`); END");
                db.execSQL("CREATE TABLE IF NOT EXISTS `conversations` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `model` TEXT, `createdAt` INTEGER NOT NULL, `lastActiveAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // Deleting a conversation deletes its messages, but only on connections where
                // onOpen has turned foreign keys on.
                db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `role` TEXT NOT NULL, `content` TEXT NOT NULL, `model` TEXT, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`conversationId`) REFERENCES `conversations`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_messages_conversationId` ON `messages` (`conversationId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `sync_queue` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `entityId` TEXT NOT NULL, `encryptedPayload` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `lastErrorAt` INTEGER, `lastError` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_sync_queue_entityId` ON `sync_queue` (`entityId`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room compares this row with the hash passed to RoomOpenHelper on open, so the
                // two strings must stay identical or opening fails.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1f0c5a9d3e24c7f8a6b2d9e0c4f7a13')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Tables are dropped before the ones they depend on: notes_fts before its content
                // table notes, and messages before conversations, which it references.
                db.execSQL("DROP TABLE IF EXISTS `notes_fts`");
                db.execSQL("DROP TABLE IF EXISTS `notes`");
                db.execSQL("DROP TABLE IF EXISTS `messages`");
                db.execSQL("DROP TABLE IF EXISTS `conversations`");
                db.execSQL("DROP TABLE IF EXISTS `sync_queue`");
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            // After createAllTables, so a seeding callback's inserts reach notes_fts through the triggers.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                // SQLite keeps foreign_keys per connection and off by default, so it is set on
                // every open, after mDatabase is stored and before tracking starts; without it the
                // messages cascade never fires.
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }
        }, "b1f0c5a9d3e24c7f8a6b2d9e0c4f7a13");
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    // notes_fts has no triggers of its own: its observers follow its content table, notes.
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
        _shadowTablesMap.put("notes_fts", "notes");
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers may subscribe only to these five names; notes_fts is listed so the shadow map
        // above can redirect it to notes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes", "notes_fts", "conversations", "messages", "sync_queue");
    }

    @Override
    public void clearAllTables() {
        // This throws when called on the main thread, because the deletes below block.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Foreign key checks wait until commit, so no intermediate state between the deletes
            // below can fail on a dangling reference.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            // Deleting notes fires the before-delete trigger for each row, which also empties
            // notes_fts, so that table needs no statement of its own.
            _db.execSQL("DELETE FROM `notes`");
            _db.execSQL("DELETE FROM `messages`");
            _db.execSQL("DELETE FROM `conversations`");
            _db.execSQL("DELETE FROM `sync_queue`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction without setTransactionSuccessful rolls back, so a failed delete
            // leaves every table as it was.
            super.endTransaction();
        }
    }

    @Override
    public NoteDao noteDao() {
        if (_noteDao != null) return _noteDao;
        synchronized (this) {
            // This second check, inside the lock, stops two threads that both saw null from
            // building two DAOs.
            if (_noteDao == null) _noteDao = new NoteDao(this);
            return _noteDao;
        }
    }

    @Override
    public ConversationDao conversationDao() {
        if (_conversationDao != null) return _conversationDao;
        synchronized (this) {
            if (_conversationDao == null) _conversationDao = new ConversationDao(this);
            return _conversationDao;
        }
    }

    @Override
    public SyncQueueDao syncQueueDao() {
        if (_syncQueueDao != null) return _syncQueueDao;
        synchronized (this) {
            if (_syncQueueDao == null) _syncQueueDao = new SyncQueueDao_Impl(this);
            return _syncQueueDao;
        }
    }
}
