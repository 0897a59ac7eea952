/*
 * A suspend lambda that sets PreferenceKeys.syncEnabled in a MutablePreferences to the boolean
 * captured at construction. invoke builds a fresh copy through create, binding the preferences as
 * its value. It then runs invokeSuspend on that copy, which writes the key and completes without
 * suspending.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;

import app.prefs.PreferenceKeys;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SyncPreferenceEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This holds the MutablePreferences receiver. It is set only on copies made by create and
     * stays null on an instance built directly with the constructor.
     */
    public Object value;
    public final boolean enabled;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SyncPreferenceEffect syncPreferenceEffect = new SyncPreferenceEffect(this.enabled, completion);
        syncPreferenceEffect.value = value;
        return syncPreferenceEffect;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // A fresh instance per call keeps the captured flag while binding this call's preferences
        // and completion, so one effect object can be invoked more than once.
        SyncPreferenceEffect syncPreferenceEffect = (SyncPreferenceEffect)this.create((MutablePreferences)preferences, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so its return value is dropped and Unit is returned
        // directly.
        syncPreferenceEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failed Result, this rethrows before the preferences
        // are touched.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.value).set(PreferenceKeys.syncEnabled, this.enabled);
        return Unit.INSTANCE;
    }

    public SyncPreferenceEffect(boolean enabled, Continuation completion) {
        // Arity 2 matches the (preferences, continuation) shape of invoke.
        super(2, completion);
        this.enabled = enabled;
    }
}
