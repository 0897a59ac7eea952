package com.calnotro.android

import android.app.Application
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Collections
import javax.inject.Inject
import workers.MapWorkerFactory

@HiltAndroidApp
class PulseApp : Application(), Configuration.Provider, GeneratedComponentManager<Any> {

    val componentManager: ApplicationComponentManager = ApplicationComponentManager(SingletonComponentFactory(this))
    var initialized = false

    @Inject lateinit var workerFactory: MapWorkerFactory

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    // WorkManager creates SyncWorker through the worker factory built in onCreate.
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

    // SingletonCImpl extends Hilt entry points whose outer classes are package-private in Hilt.
    @Suppress("MISSING_DEPENDENCY_SUPERCLASS", "MISSING_DEPENDENCY_SUPERCLASS_IN_TYPE_ARGUMENT")
    override fun onCreate() {
        // Builds the worker factory once from the singleton component.
        if (!initialized) {
            initialized = true
            val component = componentManager.generatedComponent() as `DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl`
            // The key must match SyncWorker's fully qualified class name. The map is read-only
            // with one entry.
            val workerFactories = Collections.singletonMap("com.calnotro.android.data.sync.SyncWorker", component.syncWorkerFactoryProvider)
            workerFactory = MapWorkerFactory(workerFactories)
        }
        super.onCreate()
    }
}
