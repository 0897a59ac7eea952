package com.calnotro.android;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

    public final DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public SavedStateHandleHolder lifecycleHolder;

    public ActivityRetainedComponentBuilder(DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.lifecycleHolder = holder;
        return this;
    }

    /**
     * Each call returns a new ActivityRetainedCImpl; lifecycleHolder goes to O1.d_2.w but not to
     * the component.
     */
    public final PulseApp_HiltComponents$ActivityRetainedC build() {
        Preconditions.checkBuilderRequirement(lifecycleHolder, SavedStateHandleHolder.class);
        return new DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonImpl);
    }
}
