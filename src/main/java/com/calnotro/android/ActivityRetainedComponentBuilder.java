/*
 * Builds the retained-activity component: SingletonCImpl creates this builder,
 * savedStateHandleHolder() records the holder, and build() requires it before creating an
 * ActivityRetainedCImpl bound to the same singleton component.
 */
package com.calnotro.android;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

    public final DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedComponentBuilder(DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl) {
        this.singletonImpl = singletonImpl;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // Returns this so the setter can be chained before build().
        this.savedStateHandleHolder = holder;
        return this;
    }

    /**
     * Each call returns a new ActivityRetainedCImpl; savedStateHandleHolder is checked by checkBuilderRequirement but not handed to
     * the component.
     */
    public final PulseApp_HiltComponents$ActivityRetainedC build() {
        // Throws if savedStateHandleHolder() was never called or was given null.
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonImpl);
    }
}
