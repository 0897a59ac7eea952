package com.calnotro.android;

/**
 * Declares no members; ViewWithFragmentCImpl adds none either.
 */
@q2.i
public abstract class PulseApp_HiltComponents$ViewWithFragmentC implements G2.b_2 {
}
