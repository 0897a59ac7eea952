/*
 * Abstract retained-activity component. Its interfaces expose an activity component builder and
 * the retained lifecycle, which ActivityRetainedCImpl supplies, and the Subcomponent annotation
 * places it beneath the singleton component.
 */
package com.calnotro.android;

import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
public abstract class PulseApp_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
}
