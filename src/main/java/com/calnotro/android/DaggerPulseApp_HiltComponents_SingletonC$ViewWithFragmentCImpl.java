/*
 * View-with-fragment component implementation that adds no members to its base class.
 */
package com.calnotro.android;

final class DaggerPulseApp_HiltComponents_SingletonC$ViewWithFragmentCImpl extends PulseApp_HiltComponents$ViewWithFragmentC {
}
