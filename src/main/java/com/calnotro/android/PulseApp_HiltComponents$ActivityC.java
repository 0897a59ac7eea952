package com.calnotro.android;

/**
 * MainActivityInjector casts through UiEventMarker, so this type must keep implementing it.
 */
@q2.i
public abstract class PulseApp_HiltComponents$ActivityC implements UiEventMarker, y2.a_2, y2.i, G2.b_2 {
}
