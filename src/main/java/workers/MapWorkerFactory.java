/*
 * WorkManager factory that looks up a provider by the requested worker class name, then lets the
 * provided object build the worker from the context and parameters.
 */
package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.calnotro.android.SyncWorkerFactory;

import java.util.Map;

import javax.inject.Provider;

public final class MapWorkerFactory extends WorkerFactory {
    public final Map workerFactories;

    public MapWorkerFactory(Map workerFactories) {
        this.workerFactories = workerFactories;
    }

    // Creates the worker through the factory registered for its class name, if any.
    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParams) {
        Provider provider = (Provider) workerFactories.get(workerClassName);
        if (provider == null) {
            // Returning null tells WorkManager this factory does not handle the class, so
            // WorkManager falls back to its default creation.
            return null;
        }
        // The provider is called on every createWorker, and its result is cast to
        // SyncWorkerFactory, so each map value must provide that type.
        return ((SyncWorkerFactory) provider.get()).createSyncWorker(appContext, workerParams);
    }
}
