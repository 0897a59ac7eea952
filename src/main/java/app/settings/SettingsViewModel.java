/*
 * Exposes the app's preference data as a StateFlow of SettingsState and writes the sync and voice
 * toggles back to that store. The store's data flow is mapped through MappedFlow and shared in the
 * view model scope; until the first mapped value arrives, it starts from a state with both toggles
 * on. Each setter launches a PreferenceWriteTask in the same scope, handing it the context and an
 * effect that sets one key.
 */
package app.settings;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.flow.MappedFlow;
import app.prefs.AppDataStores;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class SettingsViewModel extends ViewModel {
    /**
     * This context is passed to every write task, which uses it to reach the preference store.
     */
    public final Context appContext;
    public final StateFlow settings;

    public SettingsViewModel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
        Flow data = AppDataStores.getAppDataStore(context).getData();
        // Mask 127 makes the initial value true for both sync and voice; the two false arguments
        // are ignored.
        SettingsState settingsState = new SettingsState(127, false, false);
        // WhileSubscribed(5000, Long.MAX_VALUE) keeps the upstream collected for five seconds
        // after the last subscriber leaves. The replay expiry of Long.MAX_VALUE means the cached
        // value is never reset to the initial state.
        this.settings = FlowKt.stateIn(new MappedFlow(data, 1), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), settingsState);
    }

    /** Stores the sync setting in the preferences store, in the view model's scope. */
    public final void setSync(boolean enabled) {
        // launch returns at once and the write happens later; if the view model is cleared first,
        // the scope is cancelled and the write may not run.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriteTask(this.appContext, new SyncPreferenceEffect(enabled, null), null));
    }

    /** Stores the voice-input setting the same way. */
    public final void setVoice(boolean enabled) {
        // Runs independently of setSync, so two quick toggles start two separate write coroutines.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriteTask(this.appContext, new VoicePreferenceEffect(enabled, null), null));
    }
}
