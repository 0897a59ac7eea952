package com.calnotro.android;

/**
 * Retained component type; ActivityRetainedCImpl extends it, and activity components are built
 * from that instance.
 */
@q2.i
public abstract class PulseApp_HiltComponents$ActivityRetainedC implements z2.a_2, z2.e_2, G2.b_2 {
}
