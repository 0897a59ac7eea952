package app.auth

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.api.ApiClient
import app.api.Failure
import app.api.Unauthorized
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.AndroidKeyStoreStandIn
import stub.BackendStub

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthSessionManagerTest {
    private lateinit var backend: BackendStub
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before fun setUp() {
        AndroidKeyStoreStandIn.install()
        backend = BackendStub.start()
    }

    @After fun tearDown() = backend.close()

    private fun manager() = AuthSessionManager(context, ApiClient(baseUrl = backend.baseUrl))

    @Test fun wrongPasswordIsRefused() = runBlocking {
        val auth = manager()
        auth.register("Ann", "ann@mail.example", "correct horse")
        auth.verifyEmail(backend.lastLink("ann@mail.example", "verify")!!.substringAfter("token="))
        val result = auth.login("ann@mail.example", "wrong horse")
        assertSame(Unauthorized, (result as Failure).error)
        assertNull(auth.sessionFlow.value)
    }
}
