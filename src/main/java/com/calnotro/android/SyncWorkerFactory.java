/*
 * Creates SyncWorker instances from a context and WorkManager parameters, giving each worker the
 * sync queue DAO of the shared database.
 */
package com.calnotro.android;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.calnotro.android.data.db.AppDatabase;
import com.calnotro.android.data.sync.SyncWorker;

import dagger.internal.Preconditions;

import dao.SyncQueueDao;

public final class SyncWorkerFactory {

    public final SingletonProvider provider;

    public SyncWorkerFactory(SingletonProvider provider) {
        this.provider = provider;
    }

    public final SyncWorker createSyncWorker(Context context, WorkerParameters workerParams) {
        // The database is resolved per call through the singleton component, so building this
        // factory does not open it.
        AppDatabase database = (AppDatabase) provider.singletonImpl.databaseProvider.get();
        SyncQueueDao syncQueueDao = database.syncQueueDao();
        Preconditions.checkNotNullFromProvides(syncQueueDao);
        return new SyncWorker(context, workerParams, syncQueueDao);
    }
}
