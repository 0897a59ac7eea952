/*
 * Abstract root component, marked with Component; SingletonCImpl implements it, and its interfaces
 * expose the application injector and the builder for retained-activity components.
 */
package com.calnotro.android;

import dagger.Component;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

@Component
public abstract class PulseApp_HiltComponents$SingletonC implements PulseApp_GeneratedInjector, SingletonComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
