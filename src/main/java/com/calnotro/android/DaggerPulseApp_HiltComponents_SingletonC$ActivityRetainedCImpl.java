/*
 * Implements the retained-activity component: it creates activity component builders wired to
 * itself and its singleton parent, and hands out one retained lifecycle object for its whole life.
 */
package com.calnotro.android;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

final class DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl extends PulseApp_HiltComponents$ActivityRetainedC {

    /**
     * Self-reference passed as the retained parent to each activity component builder.
     */
    public final DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl = this;

    public final DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public final Provider retainedLifecycleProvider;

    public DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl(DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl
                ) {
        this.singletonImpl = singletonImpl;
        // The provider is created once in the constructor, and getActivityRetainedLifecycle() always reads through it.
        this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());

    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(singletonImpl, activityRetainedCImpl);
    }

    @Override
    public final RetainedLifecycleImpl getActivityRetainedLifecycle() {
        // DoubleCheck memoizes, so the first call creates the RetainedLifecycleImpl and later
        // calls return that same object.
        return (RetainedLifecycleImpl) retainedLifecycleProvider.get();

    }
}
