package com.calnotro.android;

/**
 * Declares no members; ServiceCImpl adds none either.
 */
@q2.i
public abstract class PulseApp_HiltComponents$ServiceC implements G2.b_2 {
}
