package com.calnotro.android;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * MainActivityInjector casts through MainActivity_GeneratedInjector, so this type must keep implementing it.
 */
@Subcomponent
public abstract class PulseApp_HiltComponents$ActivityC implements MainActivity_GeneratedInjector, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        GeneratedComponent {
}
