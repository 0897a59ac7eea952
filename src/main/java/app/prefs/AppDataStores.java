package app.prefs;

import android.content.Context;

import androidx.datastore.core.DataStore;

/**
 * Holds references to the Preferences DataStore instances.
 */
public abstract class AppDataStores {

    /**
     * Index 0 is read by getAppDataStore2 and index 1 by getSignupDraftStore, so the array order
     * must match those two methods.
     */
    public static final l3.e_2[] storeDelegates;
    public static final e1.b_2 prefsDelegate;
    public static final e1.b_2 signupDraftDelegate;

    static {
        f3.q_2 appDataStoreRef = new f3.q_2(AppDataStores.class, "appDataStore",
                "getAppDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        storeDelegates = new l3.e_2[]{appDataStoreRef,
                new f3.q_2(AppDataStores.class, "signupDraft",
                        "getSignupDraft(Landroid/content/Context;)Landroidx/datastore/core/DataStore;")};
        prefsDelegate = h3.a_2.R("pulse_prefs");
        signupDraftDelegate = h3.a_2.R("pulse_signup_draft");
    }

    public static final DataStore getAppDataStore2(Context context) {
        l3.e_2 property = storeDelegates[0];
        return prefsDelegate.a(context, property);
    }

    /**
     * Uses element 1 of storeDelegates, the signupDraft reference, with signupDraftDelegate.
     */
    public static final DataStore getSignupDraftStore(Context context) {
        l3.e_2 property = storeDelegates[1];
        return signupDraftDelegate.a(context, property);
    }
}
