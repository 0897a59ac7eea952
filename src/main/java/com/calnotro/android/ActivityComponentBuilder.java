package com.calnotro.android;

import android.app.Activity;

public final class ActivityComponentBuilder {

    public final DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public final DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl;

    public InjectedActivity activity;

    public ActivityComponentBuilder(DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
          DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    /**
     * Each call returns a new ActivityCImpl over the same singleton and retained components.
     */
    public final PulseApp_HiltComponents$ActivityC build() {
        // activity goes to O1.d_2.w with Activity.class but is not handed to the component.
        O1.d_2.w(activity, Activity.class);
        return new DaggerPulseApp_HiltComponents_SingletonC$ActivityCImpl(singletonImpl, activityRetainedImpl);
    }
}
