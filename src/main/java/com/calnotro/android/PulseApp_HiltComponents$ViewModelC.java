/*
 * Abstract view model subcomponent; through HiltViewModelFactory's entry point it exposes the view
 * model maps that ViewModelCImpl returns.
 */
package com.calnotro.android;

import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
public abstract class PulseApp_HiltComponents$ViewModelC implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
