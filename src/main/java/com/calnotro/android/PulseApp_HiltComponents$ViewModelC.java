package com.calnotro.android;

/**
 * View model component type; ViewModelCImpl extends it and supplies the provider map.
 */
@q2.i
public abstract class PulseApp_HiltComponents$ViewModelC implements y2.f, G2.b_2 {
}
