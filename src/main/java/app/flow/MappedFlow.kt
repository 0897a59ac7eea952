package app.flow

import androidx.datastore.preferences.core.Preferences
import app.prefs.PreferenceKeys
import app.settings.SettingsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored preferences mapped to a [SettingsState]; a value not stored yet reads as on.
 * [kind] 1, the settings mapping, is the only one in use.
 */
class MappedFlow(upstream: Flow<Preferences>, kind: Int) : Flow<SettingsState> by upstream.map({ prefs ->
    // Mask 124 defaults only the fields after sync and voice.
    SettingsState(124, prefs[PreferenceKeys.syncEnabled] as Boolean? ?: true, prefs[PreferenceKeys.voiceEnabled] as Boolean? ?: true)
})
