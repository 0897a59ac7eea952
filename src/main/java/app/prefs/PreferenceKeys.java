package app.prefs;

import f1.d_2;

/**
 * Typed Preferences DataStore keys.
 */
public abstract class PreferenceKeys {
    /**
     * Changing a key string stops reads of values saved under the old string.
     */
    public static final d_2 onboardingDone = new d_2("onboarding_done_v1");
    public static final d_2 userName = new d_2("name");
    public static final d_2 userEmail = new d_2("email");
    public static final d_2 syncEnabled = new d_2("sync_enabled");
    public static final d_2 voiceEnabled = new d_2("voice_enabled");
}
