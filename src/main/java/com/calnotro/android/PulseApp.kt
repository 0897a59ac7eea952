package com.calnotro.android

import android.app.Application
import dagger.hilt.android.HiltAndroidApp
import java.util.Collections
import javax.inject.Inject

@HiltAndroidApp
class PulseApp : Application(), F1.a_2, G2.c_2 {

    val componentManager: z2.f = z2.f(SingletonComponentFactory(this))
    var initialized = false

    @Inject lateinit var workerFactory: k1.a_2

    override fun c(): Any = componentManager.c()

    override fun onCreate() {
        // Builds the worker factory once from the singleton component.
        if (!initialized) {
            initialized = true
            val component = componentManager.c() as DaggerPulseApp_HiltComponents_SingletonC.SingletonCImpl
            // The key must match SyncWorker's fully qualified class name. The map is read-only
            // with one entry.
            val workerFactories = Collections.singletonMap("com.calnotro.android.data.sync.SyncWorker", component.syncWorkerFactoryProvider)
            workerFactory = k1.a_2(workerFactories)
        }
        super.onCreate()
    }
}
