package com.calnotro.android;

/**
 * Declares no members; ViewCImpl adds none either.
 */
@q2.i
public abstract class PulseApp_HiltComponents$ViewC implements G2.b_2 {
}
