/*
 * Declares five Preferences DataStore keys, each bound to the string name its value is stored
 * under.
 */
package app.prefs;

import androidx.datastore.preferences.core.Preferences;

/**
 * Typed Preferences DataStore keys.
 */
public abstract class PreferenceKeys {
    /**
     * Stored values are found by this string, so renaming it leaves values saved earlier unread.
     */
    public static final Preferences.Key onboardingDone = new Preferences.Key("onboarding_done_v1");
    public static final Preferences.Key userName = new Preferences.Key("name");
    public static final Preferences.Key userEmail = new Preferences.Key("email");
    public static final Preferences.Key syncEnabled = new Preferences.Key("sync_enabled");
    public static final Preferences.Key voiceEnabled = new Preferences.Key("voice_enabled");
}
