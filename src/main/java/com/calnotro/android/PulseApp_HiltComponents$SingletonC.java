package com.calnotro.android;

/**
 * Top-level component type; SingletonCImpl extends it, and every narrower component holds that one
 * instance.
 */
@q2.d_2
public abstract class PulseApp_HiltComponents$SingletonC implements AuthStateMarker, z2.c_2, G2.b_2 {
}
