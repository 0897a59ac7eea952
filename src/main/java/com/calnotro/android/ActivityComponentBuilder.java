package com.calnotro.android;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

    public final DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public final DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl;

    public InjectedActivity activity;

    public ActivityComponentBuilder(DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
          DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        this.activity = (InjectedActivity) activity;
        return this;
    }

    /**
     * Each call returns a new ActivityCImpl over the same singleton and retained components.
     */
    public final PulseApp_HiltComponents$ActivityC build() {
        // activity goes to O1.d_2.w with Activity.class but is not handed to the component.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new DaggerPulseApp_HiltComponents_SingletonC$ActivityCImpl(singletonImpl, activityRetainedImpl);
    }
}
