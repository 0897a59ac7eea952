package com.calnotro.android;

/**
 * Declares no members; FragmentCImpl adds none either.
 */
@q2.i
public abstract class PulseApp_HiltComponents$FragmentC implements G2.b_2 {
}
