package com.calnotro.android;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * MainActivityInjector casts through UiEventMarker, so this type must keep implementing it.
 */
@Subcomponent
public abstract class PulseApp_HiltComponents$ActivityC implements UiEventMarker, ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        GeneratedComponent {
}
