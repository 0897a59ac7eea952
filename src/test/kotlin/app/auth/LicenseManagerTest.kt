package app.auth

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.api.ApiClient
import kotlinx.coroutines.runBlocking
import licensing.License
import licensing.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.AndroidKeyStoreStandIn
import stub.BackendStub

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LicenseManagerTest {
    private lateinit var backend: BackendStub
    private val context: Application get() = ApplicationProvider.getApplicationContext()

    @Before fun setUp() {
        AndroidKeyStoreStandIn.install()
        backend = BackendStub.start()
    }

    @After fun tearDown() {
        cache(null)
        backend.close()
    }

    private fun cache(tier: String?) = runBlocking {
        context.licenseStore.edit { if (tier == null) it.remove(licenseKey) else it[licenseKey] = """{"tier":"$tier","expires_at":0}""" }
    }

    @Test fun withoutSessionTheTierIsUnauthEvenWhenProIsCached() {
        cache("pro")
        val api = ApiClient(baseUrl = backend.baseUrl)
        val manager = LicenseManager(context, AuthSessionManager(context, api), api)
        val end = System.currentTimeMillis() + 10_000
        while (manager.licenseFlow.value.source != Schedulers.Unauth && System.currentTimeMillis() < end) Thread.sleep(10)
        Thread.sleep(200)
        assertEquals(License("unauth", 0L, Schedulers.Unauth), manager.licenseFlow.value)
    }

    @Test fun theRefusedCheckFallsBackToTheCacheElseFree() = runBlocking {
        val api = ApiClient(baseUrl = backend.baseUrl)
        val auth = AuthSessionManager(context, api)
        auth.register("Ann", "ann@mail.example", "correct horse")
        auth.verifyEmail(backend.lastLink("ann@mail.example", "verify")!!.substringAfter("token="))
        auth.login("ann@mail.example", "correct horse")
        cache(null)
        val manager = LicenseManager(context, auth, api)
        assertEquals(License("free", 0L, Schedulers.Offline), manager.refreshLicense())
        cache("pro")
        assertEquals(License("pro", 0L, Schedulers.Offline), manager.refreshLicense())
    }
}
