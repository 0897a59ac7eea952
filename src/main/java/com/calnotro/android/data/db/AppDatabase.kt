/*
 * Declares the Room database over notes, their FTS table, conversations, messages and the sync
 * queue. It builds one shared instance on first request and seeds it through SeedNotesCallback.
 */
package com.calnotro.android.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.calnotro.android.data.model.ChatMessage
import com.calnotro.android.data.model.Conversation
import com.calnotro.android.data.model.Note
import com.calnotro.android.data.model.NoteFts
import com.calnotro.android.data.model.SyncQueueItem
import app.data.store.ConversationDao
import app.data.store.NoteDao
import app.data.store.SeedNotesCallback
import dao.SyncQueueDao

/** Room database singleton. */
@Database(
    entities = [Note::class, NoteFts::class, Conversation::class, ChatMessage::class, SyncQueueItem::class],
    version     = 1,
    exportSchema = false,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun noteDao(): NoteDao
    abstract fun conversationDao(): ConversationDao
    abstract fun syncQueueDao(): SyncQueueDao

    companion object {
        @Volatile @JvmField var INSTANCE: AppDatabase? = null

        /**
         * Uses double-checked locking. The volatile read skips the lock once the database is
         * built, and the second check inside synchronized stops two threads that both saw null
         * from each building one. The application context is used so the instance holds no
         * Activity.
         */
        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "pulse.db",
                ).addCallback(SeedNotesCallback()).build().also { INSTANCE = it }
            }
    }
}
