package com.calnotro.android;

public final class SingletonComponentFactory {

    public final PulseApp application;

    public SingletonComponentFactory(PulseApp application) {
        this.application = application;
    }

    /**
     * Each call builds a new module and a new component, so repeated calls do not share providers.
     */
    public final Object createSingletonComponent() {
        R4.a_2 applicationModule = new R4.a_2(application);
        return new DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl(applicationModule);
    }
}
