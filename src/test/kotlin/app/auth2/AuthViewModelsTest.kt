package app.auth2

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.AuthPatterns
import app.auth.AuthSessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.AndroidKeyStoreStandIn
import stub.BackendStub

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthViewModelsTest {
    private lateinit var backend: BackendStub
    private lateinit var auth: AuthSessionManager

    @Before fun setUp() {
        AndroidKeyStoreStandIn.install()
        backend = BackendStub.start()
        auth = AuthSessionManager(ApplicationProvider.getApplicationContext(), AuthPatterns(baseUrl = backend.baseUrl))
    }

    @After fun tearDown() = backend.close()

    /** Runs the main looper until [done] holds (the view models' jobs resume there). */
    private fun await(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun verifiedAccount(email: String, password: String) = runBlocking {
        auth.register("Ann", email, password)
        auth.verifyEmail(backend.lastLink(email, "verify")!!.substringAfter("token="))
    }

    private fun login(email: String, password: String): LoginUiState {
        val vm = LoginViewModel(auth)
        vm.setEmail(email)
        vm.setPassword(password)
        vm.submit()
        await { !(vm.uiState.value as LoginUiState).isSubmitting }
        return vm.uiState.value as LoginUiState
    }

    @Test fun signUpLandsOnVerifyAndResendMailsAgain() = runBlocking {
        val vm = RegisterViewModel(ApplicationProvider.getApplicationContext(), auth)
        vm.setName("Ann")
        vm.setEmail("ann@mail.example")
        vm.setPassword("correct horse")
        RegisterSubmitAction(vm, vm.uiState.value, "ann@mail.example", null).invoke(CoroutineScope(coroutineContext))
        assertTrue(vm.uiState.value.navigateToVerify)
        val holder = EmailStateHolder(auth)
        holder.setEmail("ann@mail.example")
        LoginAction(holder, "ann@mail.example", null).invoke(this)
        assertFalse(holder.uiState.value.hasError)
        assertEquals(2, backend.mails.count { it.link.startsWith("pulse://verify?") })
    }

    @Test fun signInWithTheRightAndAWrongPassword() {
        verifiedAccount("ann@mail.example", "correct horse")
        assertTrue(login("ann@mail.example", "correct horse").navigateToNotes)
        assertEquals("ann@mail.example", auth.sessionFlow.value!!.email)
        val wrong = login("ann@mail.example", "wrong horse")
        assertFalse(wrong.navigateToNotes)
        assertEquals("Wrong email or password.", wrong.formError)
    }

    @Test fun emptyAndMalformedFieldsShowTheirErrors() {
        val vm = LoginViewModel(auth)
        vm.submit()
        val empty = vm.uiState.value as LoginUiState
        assertEquals("Enter a valid email." to "Enter your password.", empty.emailError to empty.passwordError)
        val forgot = ForgotViewModel(auth)
        forgot.setEmail("ann@")
        forgot.submit()
        assertEquals("Enter a valid email.", (forgot.uiState.value as ForgotUiState).emailError)
        val reset = ResetViewModel(auth)
        reset.setPassword("short")
        reset.submit("token")
        assertEquals("Use at least 8 characters.", reset.uiState.value.passwordError)
    }

    @Test fun forgotSendsAResetAndTheNewPasswordSignsIn() {
        verifiedAccount("ann@mail.example", "correct horse")
        val forgot = ForgotViewModel(auth)
        forgot.setEmail("Ann@mail.example ")
        forgot.submit()
        await { (forgot.uiState.value as ForgotUiState).isSent }
        val token = backend.lastLink("ann@mail.example", "reset")!!.substringAfter("token=")
        val reset = ResetViewModel(auth)
        reset.setPassword("battery staple")
        reset.submit(token)
        await { reset.uiState.value.navigateToNotes }
        assertNotNull(auth.sessionFlow.value)
        assertTrue(login("ann@mail.example", "battery staple").navigateToNotes)
    }
}
