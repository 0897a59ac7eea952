package app.auth

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry.getInstrumentation
import app.api.ApiClient
import app.api.Success
import com.calnotro.android.BackendRule
import com.calnotro.android.MainActivity
import com.calnotro.android.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account jobs, from the app's start through MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
    private val stub = BackendRule()
    private val ui = createEmptyComposeRule()
    private var activity: ActivityScenario<MainActivity>? = null

    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            AppDatabase.INSTANCE = null
        }
    }).around(stub).around(ui)

    private val backend get() = stub.backend

    @After fun close() { activity?.close() }

    private fun shown(text: String) = ui.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun until(text: String) = ui.waitUntil(10_000) { shown(text) }

    private fun tap(text: String) = ui.onNode(hasText(text) and hasClickAction()).performScrollTo().performClick()

    /** Types into the [index]th text field of the screen, replacing what it held. */
    private fun type(index: Int, text: String) = ui.onAllNodes(hasSetTextAction())[index].run {
        performTextClearance()
        performTextInput(text)
    }

    /** The app started from a link, as the mail app opens it. */
    private fun open(link: String) {
        activity?.close()
        activity = ActivityScenario.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link), context, MainActivity::class.java))
    }

    /** The app's sign-in screen: a verify link, even a spent one, ends there. */
    private fun openLogIn(token: String = "spent") {
        open("pulse://verify?token=$token")
        until("Forgot password?")
    }

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun auth() = AuthSessionManager(context, ApiClient(baseUrl = backend.baseUrl))

    private fun mailedToken(kind: String) = backend.lastLink("ann@mail.example", kind)!!.substringAfter("token=")

    /** What is in the app's encrypted preferences, read by a new session manager. */
    private fun storedEmail() = auth().sessionFlow.value?.email

    @Test fun signUpVerifyAndSignIn() {
        openLogIn()
        tap("Log in")
        assertTrue(shown("Enter a valid email.") && shown("Enter your password."))
        tap("Sign up \u2192")
        until("Create your account")
        type(0, "Ann")
        type(1, "ann@mail.example")
        type(2, "horse")
        until("Strength: Weak")
        tap("I'm OK with the Terms and Privacy. No telemetry, ever.")
        tap("Create account")
        until("Use at least 8 characters.")
        type(2, "Correct horse 9")
        until("Strength: Strong")
        tap("Create account")
        until("We sent a link to ann@mail.example.")
        tap("Resend link")
        ui.waitUntil(10_000) { backend.mails.size == 2 }
        // The link reaches the running app as a new intent. The scenario knows its activity by the launch intent, so that is put back.
        activity!!.onActivity {
            val launch = it.intent
            getInstrumentation().callActivityOnNewIntent(it, Intent(Intent.ACTION_VIEW, Uri.parse(backend.mails.last().link)))
            it.intent = launch
        }
        until("Forgot password?")
        assertTrue(backend.accounts.getValue("ann@mail.example").verified)
        type(0, "Ann@mail.example ")
        type(1, "wrong horse")
        tap("Log in")
        until("Wrong email or password.")
        type(1, "Correct horse 9")
        tap("Log in")
        until("Search 5 notes")
        assertEquals("ann@mail.example", storedEmail())
    }

    @Test fun forgotSendsAResetAndItsLinkSetsTheNewPassword() {
        runBlocking { auth().register("Ann", "ann@mail.example", "correct horse") }
        openLogIn(mailedToken("verify"))
        tap("Forgot password?")
        type(0, "ann@")
        tap("Send reset link")
        until("Enter a valid email.")
        type(0, "Ann@mail.example ")
        tap("Send reset link")
        until("Check your inbox")
        open("pulse://reset?token=" + mailedToken("reset"))
        until("Set a new password")
        type(0, "short")
        tap("Save password")
        until("Use at least 8 characters.")
        type(0, "battery staple")
        tap("Save password")
        until("Search 5 notes")
        assertEquals("ann@mail.example", storedEmail())
        assertTrue(runBlocking { auth().login("ann@mail.example", "battery staple") } is Success)
    }
}
