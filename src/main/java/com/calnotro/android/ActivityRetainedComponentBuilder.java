package com.calnotro.android;

public final class ActivityRetainedComponentBuilder {

    public final DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public z2.g_2 lifecycleHolder;

    public ActivityRetainedComponentBuilder(DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    /**
     * Each call returns a new ActivityRetainedCImpl; lifecycleHolder goes to O1.d_2.w but not to
     * the component.
     */
    public final PulseApp_HiltComponents$ActivityRetainedC build() {
        O1.d_2.w(lifecycleHolder, z2.g_2.class);
        return new DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonImpl);
    }
}
