/*
 * Abstract view-level subcomponent with no members beyond the GeneratedComponent marker.
 */
package com.calnotro.android;

import dagger.Subcomponent;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
public abstract class PulseApp_HiltComponents$ViewC implements GeneratedComponent {
}
