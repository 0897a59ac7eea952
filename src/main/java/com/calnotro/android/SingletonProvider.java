/*
 * Builds each application-wide singleton, choosing what to build by the id it was created with.
 * SingletonCImpl wraps one instance per id 0 to 9 in a memoizing provider. get() then reads
 * sibling providers through singletonImpl, so dependencies such as the database or the API client
 * are shared rather than rebuilt, and only the Context comes straight from applicationModule.
 */
package com.calnotro.android;

import android.content.Context;

import com.calnotro.android.data.db.AppDatabase;
import com.calnotro.android.data.llm.LlamaEngine;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.data.store.ConversationDao;
import app.data.store.SeedNotesCallback;
import app.data.store.NoteDao;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.concurrent.TimeUnit;

import speech.SpeechRepository;

import app.api.ApiClient;
import app.auth.AuthSessionManager;

import okhttp3.OkHttpClient;

import repository.ChatRepository;
import repository.NoteRepository;

import session.SyncManager;

public final class SingletonProvider implements Provider {

    public final DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    /**
     * Valid ids are 0 to 9, each matching one case in get().
     */
    public final int providerId;

    public SingletonProvider(DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl, int providerId) {
        this.singletonImpl = singletonImpl;
        this.providerId = providerId;
    }

    // Each provider id builds one singleton binding.
    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0:
                // The factory keeps this provider so it can reach the database provider later,
                // when a worker is created.
                return new SyncWorkerFactory(this);

            case 1:
                {
                    // Cases 1, 2, 3 and 9 all take their context from applicationModule.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule);
                    // checkNotNullFromProvides throws NullPointerException when the module returns
                    // null.
                    Preconditions.checkNotNullFromProvides(context);
                    // The companion object serves as the lock shared by every caller.
                    Object lock = AppDatabase.Companion;
                    // First read without the lock; once the database exists, later calls skip
                    // synchronization.
                    AppDatabase instance = AppDatabase.INSTANCE;
                    // Double-checked creation of the shared database
                    if (instance == null) {
                        synchronized (lock) {
                            // Re-read under the lock so two threads that both saw null build only
                            // one database.
                            instance = AppDatabase.INSTANCE;
                            if (instance == null) {
                                // The application context outlives any activity, so the database
                                // holds no activity reference.
                                Context applicationContext = context.getApplicationContext();
                                RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, AppDatabase.class, "pulse.db");
                                SeedNotesCallback callback = new SeedNotesCallback();
                                builder.addCallback(callback);
                                // With no migration defined for a schema change, Room drops and
                                // recreates the tables, losing stored data.
                                builder.fallbackToDestructiveMigration();
                                // Stored in the static INSTANCE, so even a second SingletonCImpl
                                // gets this same database.
                                instance = AppDatabase.INSTANCE = (AppDatabase) builder.build();
                            }
                        }
                    }
                    return instance;
                }

            case 2:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return new SpeechRepository(context);
                }

            case 3:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // AuthSessionManager and SyncManager both get the API client through
                    // apiClientProvider, not by building their own.
                    ApiClient apiClient = (ApiClient) singletonImpl.apiClientProvider.get();
                    return new AuthSessionManager(context, apiClient);
                }

            case 4:
                // Id 4 uses ApiClient's no-argument constructor, unlike id 8.
                return new ApiClient();

            case 5:
                {
                    // Both repositories get their DAOs from the one database that databaseProvider
                    // holds.
                    AppDatabase database = (AppDatabase) singletonImpl.databaseProvider.get();
                    ConversationDao conversationDao = database.conversationDao();
                    Preconditions.checkNotNullFromProvides(conversationDao);
                    return new ChatRepository(conversationDao);
                }

            case 6:
                {
                    AppDatabase database = (AppDatabase) singletonImpl.databaseProvider.get();
                    NoteDao noteDao = database.noteDao();
                    Preconditions.checkNotNullFromProvides(noteDao);
                    return new NoteRepository(noteDao);
                }

            case 7:
                return new LlamaEngine();

            case 8:
                {
                    OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Connection attempts give up after 15 seconds.
                    clientBuilder.connectTimeout(15L, unit);
                    // A read timeout of 0 means OkHttp never times out a read, so a slow or long
                    // response is not cut off.
                    clientBuilder.readTimeout(0L, unit);
                    // DoubleCheck runs this case once, so the chat ApiClient and its HTTP client
                    // are built a single time.
                    return new ApiClient(new OkHttpClient(clientBuilder));
                }

            case 9:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // Provider 3 also resolves apiClientProvider, so the session manager and the
                    // sync manager hold the same ApiClient instance.
                    AuthSessionManager authSessionManager = (AuthSessionManager) singletonImpl.authSessionManagerProvider.get();
                    ApiClient apiClient = (ApiClient) singletonImpl.apiClientProvider.get();
                    return new SyncManager(context, authSessionManager, apiClient);
                }

            default:
                // An id outside 0 to 9 reaches here and fails with the id as the message.
                throw new AssertionError(providerId);
        }
    }
}
