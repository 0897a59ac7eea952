/*
 * Gives each Context two Preferences DataStores through Kotlin read-only property delegates. The
 * static block builds one property reference per store and one delegate per file name from
 * SharedUtils.preferencesDataStore; each getter passes the context and its matching reference to
 * that delegate's getValue and casts the result.
 */
package app.prefs;

import android.content.Context;

import androidx.datastore.core.DataStore;

import app.common.SharedUtils;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * Holds references to the Preferences DataStore instances.
 */
public abstract class AppDataStores {

    /**
     * Index 0 is read by getAppDataStore and index 1 by getSignupDraftStore, so the array order
     * must match those two methods.
     */
    public static final KProperty[] storeDelegates;
    public static final ReadOnlyProperty prefsDelegate;
    public static final ReadOnlyProperty signupDraftDelegate;

    static {
        // The reference carries the property name and its JVM getter signature, with AppDataStores
        // as the owner.
        PropertyReference1Impl appDataStoreRef = new PropertyReference1Impl(AppDataStores.class, "appDataStore",
                "getAppDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        storeDelegates = new KProperty[]{appDataStoreRef,
                new PropertyReference1Impl(AppDataStores.class, "signupDraft",
                        "getSignupDraft(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)};
        // Distinct names keep the two stores apart; changing a name points its getter at a
        // different store.
        prefsDelegate = SharedUtils.preferencesDataStore("pulse_prefs");
        signupDraftDelegate = SharedUtils.preferencesDataStore("pulse_signup_draft");
    }

    public static final DataStore getAppDataStore(Context context) {
        KProperty property = storeDelegates[0];
        return (DataStore) prefsDelegate.getValue(context, property);
    }

    public static final DataStore getSignupDraftStore(Context context) {
        KProperty property = storeDelegates[1];
        return (DataStore) signupDraftDelegate.getValue(context, property);
    }
}
