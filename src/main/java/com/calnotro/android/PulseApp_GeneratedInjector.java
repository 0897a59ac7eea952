package com.calnotro.android;

/**
 * Marker interface with no members; implementing it is the whole contract.
 */
public interface PulseApp_GeneratedInjector {
}
