/*
 * View-level component implementation that adds no members to its base class.
 */
package com.calnotro.android;

final class DaggerPulseApp_HiltComponents_SingletonC$ViewCImpl extends PulseApp_HiltComponents$ViewC {
}
