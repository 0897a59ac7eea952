package app.onboarding

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.prefs.AppDataStores
import app.prefs.PreferenceKeys
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The welcome steps (0 to 2); finishing marks onboarding done, so a later start skips them. */
class OnboardingViewModel(private val context: Context) : ViewModel() {

    val step = MutableStateFlow(0)

    /** Stores onboarding as done, then calls [onDone]. */
    fun finish(onDone: () -> Unit) {
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            (AppDataStores.getAppDataStore(context) as DataStore<Preferences>).edit { it[PreferenceKeys.onboardingDone as Preferences.Key<Boolean>] = true }
            onDone()
        }
    }
}
