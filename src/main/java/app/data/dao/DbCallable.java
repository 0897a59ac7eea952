/*
 * Runs one Room database operation, chosen by kind, against the owner given at construction, using
 * argument as its input, and returns the result to whichever executor invokes it as a Callable.
 * Kind 0 reads the first column of a query's first row as a boolean. Kinds 1, 2 and 4 insert a
 * chat message, conversation or note inside a transaction. Kinds 3, 5 and 6 run a DAO's shared
 * delete statement for a string key. Any other kind maps every row into a SyncQueueItem. Writes
 * return Unit.INSTANCE; the kind 0 query is released only at finalization, the list query right
 * after reading.
 */
package app.data.dao;

import android.database.Cursor;

import com.calnotro.android.data.model.ChatMessage;
import com.calnotro.android.data.model.Conversation;
import com.calnotro.android.data.model.Note;
import com.calnotro.android.data.model.SyncQueueItem;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.data.store.ConversationDao;
import app.data.store.NoteDao;
import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

// kind selects which database operation call() runs
public final class DbCallable implements Callable {
   /**
    * Besides picking the branch in call() and finalize(), it fixes what owner and argument must
    * be, and a mismatch fails with a ClassCastException at the cast.
    */
   public final int kind;
   /**
    * A RoomDatabase for kind 0, a ConversationDao for kinds 1 to 3, a NoteDao for kinds 4 and 5,
    * and a SyncQueueDao_Impl for every other kind.
    */
   public final Object owner;
   /**
    * The query, entity or string key that the chosen operation consumes.
    */
   public final Object argument;

   public DbCallable(final int kind, final Object owner, final Object argument) {
      this.kind = kind;
      this.owner = owner;
      this.argument = argument;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0: {
            // Passing false turns off Room's copying of the cursor, and null passes no
            // cancellation signal.
            Cursor cursor = DBUtil.query((RoomDatabase)this.owner, (RoomSQLiteQuery)this.argument, false, null);

            Boolean result;
            try {
               // The labelled block lets the true case skip the fallback assignment, so result is
               // false for an empty cursor or a first value of 0; a COUNT yielding 3 gives true,
               // yielding 0 gives false.
               read: {
                  if (cursor.moveToFirst()) {
                     if (cursor.getInt(0) != 0) {
                        result = true;
                        break read;
                     }
                  }

                  result = false;
               }
            } finally {
               // Closes the cursor even if reading throws; the query itself is left bound and is
               // released in finalize() instead.
               cursor.close();
            }

            return result;
         }
         case 1: {
            ConversationDao conversationDao = (ConversationDao)this.owner;
            RoomDatabase db = conversationDao.db;
            // beginTransaction sits before the try so endTransaction only ends a transaction that
            // was opened, and unless setTransactionSuccessful is reached, endTransaction rolls the
            // insert back.
            db.beginTransaction();

            Unit result;
            try {
               conversationDao.messageAdapter.insert((ChatMessage)this.argument);
               db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               db.endTransaction();
            }

            return result;
         }
         case 2: {
            ConversationDao conversationDao = (ConversationDao)this.owner;
            RoomDatabase db = conversationDao.db;
            db.beginTransaction();

            Unit result;
            try {
               // Same transactional insert as kind 1, but for a Conversation through the
               // conversation adapter.
               conversationDao.conversationAdapter.insert((Conversation)this.argument);
               db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               db.endTransaction();
            }

            return result;
         }
         case 3: {
            ConversationDao conversationDao = (ConversationDao)this.owner;
            RoomDatabase db = conversationDao.db;
            SharedSQLiteStatement statement = conversationDao.deleteStatement;
            // The DAO's compiled statement is shared, so it must be handed back through release in
            // the outer finally for other callers to reuse it.
            SupportSQLiteStatement sqlStatement = statement.acquire();
            // Binds the key to the statement's only placeholder, at index 1 because SQLite
            // parameters are one-based.
            sqlStatement.bindString(1, (String)this.argument);

            Unit result;
            try {
               // The transaction is nested inside the acquire and release pair so the statement is
               // returned even when beginTransaction or execute throws.
               db.beginTransaction();

               try {
                  sqlStatement.execute();
                  db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  db.endTransaction();
               }
            } finally {
               statement.release(sqlStatement);
            }

            return result;
         }
         case 4: {
            NoteDao noteDao = (NoteDao)this.owner;
            RoomDatabase db = noteDao.db;
            db.beginTransaction();

            Unit result;
            try {
               // Transactional insert of a Note through the note DAO's adapter, committed only
               // after insert returns.
               noteDao.noteAdapter.insert((Note)this.argument);
               db.setTransactionSuccessful();
               result = Unit.INSTANCE;
            } finally {
               db.endTransaction();
            }

            return result;
         }
         case 5: {
            NoteDao noteDao = (NoteDao)this.owner;
            RoomDatabase db = noteDao.db;
            SharedSQLiteStatement statement = noteDao.deleteStatement;
            // Same acquire, bind, execute and release sequence as kind 3, applied to the note
            // DAO's delete statement.
            SupportSQLiteStatement sqlStatement = statement.acquire();
            sqlStatement.bindString(1, (String)this.argument);

            Unit result;
            try {
               db.beginTransaction();

               try {
                  sqlStatement.execute();
                  db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  db.endTransaction();
               }
            } finally {
               statement.release(sqlStatement);
            }

            return result;
         }
         case 6: {
            SyncQueueDao_Impl syncQueueDao = (SyncQueueDao_Impl)this.owner;
            SharedSQLiteStatement statement = syncQueueDao.deleteStatement;
            RoomDatabase db = syncQueueDao.db;
            // Kind 6 repeats that delete sequence on the sync queue DAO's own shared statement and
            // database.
            SupportSQLiteStatement sqlStatement = statement.acquire();
            sqlStatement.bindString(1, (String)this.argument);

            Unit result;
            try {
               db.beginTransaction();

               try {
                  sqlStatement.execute();
                  db.setTransactionSuccessful();
                  result = Unit.INSTANCE;
               } finally {
                  db.endTransaction();
               }
            } finally {
               statement.release(sqlStatement);
            }

            return result;
         }
         // Every kind other than 0 to 6 lands here, and owner must then be a SyncQueueDao_Impl.
         default: {
            RoomDatabase db = ((SyncQueueDao_Impl)this.owner).db;
            RoomSQLiteQuery query = (RoomSQLiteQuery)this.argument;
            Cursor cursor = DBUtil.query(db, query, false, null);

            Object items;
            try {
               // Each column is looked up by name once, before the loop, so a result missing any
               // listed column throws before a single row is read.
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
               int entityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entityId");
               int payloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "encryptedPayload");
               int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
               int attemptsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attempts");
               int lastErrorAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastErrorAt");
               int lastErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastError");
               // Presized to the row count so the list does not regrow; an empty result yields an
               // empty list, not null.
               ArrayList list = new ArrayList(cursor.getCount());

               // Each row becomes one SyncQueueItem in cursor order, and the loop ends when
               // moveToNext reports no further row.
               while(true) {
                  if (!cursor.moveToNext()) {
                     items = list;
                     break;
                  }

                  String id = cursor.getString(idIndex);
                  String type = cursor.getString(typeIndex);
                  String entityId = cursor.getString(entityIdIndex);
                  String payload = cursor.getString(payloadIndex);
                  long createdAt = cursor.getLong(createdAtIndex);
                  int attempts = cursor.getInt(attemptsIndex);
                  Long lastErrorAt;
                  // lastErrorAt and lastError are nullable columns, so isNull is checked first to
                  // map NULL to a Java null rather than relying on getLong or getString for a NULL
                  // value.
                  if (cursor.isNull(lastErrorAtIndex)) {
                     lastErrorAt = null;
                  } else {
                     lastErrorAt = cursor.getLong(lastErrorAtIndex);
                  }

                  String lastError;
                  if (cursor.isNull(lastErrorIndex)) {
                     lastError = null;
                  } else {
                     lastError = cursor.getString(lastErrorIndex);
                  }

                  list.add(new SyncQueueItem(id, type, entityId, payload, createdAt, attempts, lastErrorAt, lastError));
               }
            } finally {
               cursor.close();
               // Unlike kind 0, the query is released as soon as it has been read, so a callable
               // of this kind must not be run a second time.
               query.release();
            }

            return items;
         }
      }
   }

   @Override
   public void finalize() throws Throwable {
      // Only kind 0 leaves its query unreleased after call(), so finalization returns it to Room's
      // pool; every other kind defers to the superclass.
      switch (this.kind) {
         case 0:
            ((RoomSQLiteQuery)this.argument).release();
            break;
         default:
            super.finalize();
      }

   }
}
