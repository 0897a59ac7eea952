package com.calnotro.android;

import androidx.lifecycle.SavedStateHandle;

public final class ViewModelComponentBuilder {

    public final DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public final DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl;

    public SavedStateHandle savedStateHandle;

    public y2.j_2 retainedComponent;

    public ViewModelComponentBuilder(DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
          DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    public final PulseApp_HiltComponents$ViewModelC build() {
        O1.d_2.w(savedStateHandle, SavedStateHandle.class);
        O1.d_2.w(retainedComponent, y2.j_2.class);
        return new DaggerPulseApp_HiltComponents_SingletonC$ViewModelCImpl(singletonImpl, activityRetainedImpl, savedStateHandle);
    }
}
