/*
 * Supplies the root component for PulseApp: each get() wraps the application in an
 * ApplicationContextModule and builds a new SingletonCImpl, so every call yields a separate
 * singleton graph.
 */
package com.calnotro.android;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class SingletonComponentFactory implements ComponentSupplier {

    public final PulseApp application;

    public SingletonComponentFactory(PulseApp application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        ApplicationContextModule applicationModule = new ApplicationContextModule(application);
        return new DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl(applicationModule);
    }
}
