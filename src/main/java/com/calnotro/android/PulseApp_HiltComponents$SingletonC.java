package com.calnotro.android;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Top-level component type; SingletonCImpl extends it, and every narrower component holds that one
 * instance.
 */
public abstract class PulseApp_HiltComponents$SingletonC implements AuthStateMarker, SingletonComponent,
        ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
