package workers;

import tasks.WorkTaskContext;

import factory.WorkerFactoryBase;

import providers.InstanceProvider;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.calnotro.android.SyncWorkerFactory;

import java.util.Map;

public final class MapWorkerFactory extends WorkerFactoryBase {
    public final Map workers;

    /**
     * Keys are worker class names and values are providers, each of which must yield a
     * SyncWorkerFactory.
     */
    public MapWorkerFactory(Map workers) {
        this.workers = workers;
    }

    // Creates the worker through the factory registered for its class name, if any.
    @Override
    public final WorkTaskContext createWorker(Context appContext, String workerClassName, WorkerParameters workerParams) {
        // Returns null when no provider is registered for this name. The provider is queried again
        // for every worker created.
        InstanceProvider provider = (InstanceProvider) workers.get(workerClassName);
        if (provider == null) {
            return null;
        }
        return ((SyncWorkerFactory) provider.get()).create(appContext, workerParams);
    }
}
