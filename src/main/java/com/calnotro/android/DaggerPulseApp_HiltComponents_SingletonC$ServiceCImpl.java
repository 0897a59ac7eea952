/*
 * Service-level component implementation that adds no members to its base class.
 */
package com.calnotro.android;

final class DaggerPulseApp_HiltComponents_SingletonC$ServiceCImpl extends PulseApp_HiltComponents$ServiceC {
}
