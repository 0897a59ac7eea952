package app.onboarding

import android.app.Application
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.test.core.app.ApplicationProvider
import app.prefs.AppDataStores
import app.prefs.PreferenceKeys
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingViewModelTest {
    @Test fun finishStoresDoneThenContinues() {
        @Suppress("UNCHECKED_CAST")
        val store = AppDataStores.getAppDataStore2(ApplicationProvider.getApplicationContext()) as DataStore<Preferences>
        var continued = false
        OnboardingViewModel(ApplicationProvider.getApplicationContext()).finish { continued = true }
        repeat(100) { if (!continued) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertEquals(true, continued)
        assertEquals(true, runBlocking { store.data.first()[PreferenceKeys.onboardingDone] })
    }
}
