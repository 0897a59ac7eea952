package app.settings

import android.app.Application
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.flow.MappedFlow
import app.prefs.AppDataStores
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsViewModelTest {
    @Suppress("UNCHECKED_CAST")
    private val store get() = AppDataStores.getAppDataStore2(ApplicationProvider.getApplicationContext()) as DataStore<Preferences>

    private fun stored() = runBlocking { MappedFlow(store.data, 1).first() }

    @Test fun togglesAreStored() {
        runBlocking { store.edit { it.clear() } }
        assertTrue(stored().syncEnabled && stored().voiceEnabled)
        val vm = SettingsViewModel(ApplicationProvider.getApplicationContext())
        vm.setSync(false)
        vm.setVoice(false)
        // The store runs the edit in the caller's context, the main looper.
        repeat(100) { if (stored().syncEnabled || stored().voiceEnabled) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertTrue(!stored().syncEnabled && !stored().voiceEnabled)
    }
}
