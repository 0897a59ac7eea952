/*
 * Fragment-level component implementation that adds no members to its base class.
 */
package com.calnotro.android;

final class DaggerPulseApp_HiltComponents_SingletonC$FragmentCImpl extends PulseApp_HiltComponents$FragmentC {
}
