package com.calnotro.android;

final class DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl extends PulseApp_HiltComponents$ActivityRetainedC {

    public final DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

    public final DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public final P2.j_2 retainedStoreProvider;

    public DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl
                ) {
        this.singletonImpl = singletonImpl;
        // The provider is created once in the constructor, and b() always reads through it.
        this.retainedStoreProvider = P2.d_2.a(new RetainedStoreFactory());

    }

    @Override
    public final ActivityComponentBuilder a() {
        // Every activity component built here shares this retained component and the singleton
        // one.
        return new ActivityComponentBuilder(singletonImpl, activityRetainedCImpl);
    }

    @Override
    public final y2.j_2 b() {
        return (y2.j_2) retainedStoreProvider.get();

    }
}
