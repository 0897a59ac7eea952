/*
 * JUnit rules and helpers shared by the UI tests. BackendRule installs the keystore, starts a
 * BackendStub and sets the system property named by ApiClient.BASE_URL_PROPERTY to its URL.
 * AppRule chains three steps in order: nulling the database static, then the backend, then the
 * compose rule that launches MainActivity. The app therefore starts only after the URL is set, and
 * on a new database. screenTexts and screenshot read the screen for assertions and for printing.
 */
package com.calnotro.android

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import app.api.ApiClient
import com.calnotro.android.data.db.AppDatabase
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf
import stub.AndroidKeyStoreStandIn
import stub.BackendStub
import java.io.File

/** The backend and keystore stand-ins, started before the app and pointed at by its base URL. */
class BackendRule : ExternalResource() {
    lateinit var backend: BackendStub

    override fun before() {
        AndroidKeyStoreStandIn.install()
        backend = BackendStub.start()
        // This must happen before the activity starts, so that the app's ApiClient picks up the
        // stub's URL.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.baseUrl)
    }

    /**
     * This is the inner rule of the chain, so the backend closes only after the compose rule has
     * finished.
     */
    override fun after() = backend.close()
}

/**
 * MainActivity started through the manifest's PulseApp, after the stand-ins, on a new database (the
 * app keeps its instance in a static field).
 */
class AppRule {
    val backend = BackendRule()
    val compose = createAndroidComposeRule<MainActivity>()
    /**
     * The lambda rule sets the static to null while the chain is applied, before the backend or
     * the activity starts, and returns the statement unchanged.
     */
    val chain: RuleChain = RuleChain.outerRule { base, _ -> AppDatabase.INSTANCE = null; base }.around(backend).around(compose)

    /** Past the welcome steps, which show until they are finished once. */
    fun pastWelcome() {
        compose.waitForIdle()
        // The steps are clicked only when exactly one "Next" node is showing. Otherwise the
        // welcome has already been finished.
        if (compose.onAllNodes(hasText("Next", substring = true)).fetchSemanticsNodes().size == 1) {
            compose.onNodeWithText("Next", substring = true).performClick()
            compose.onNodeWithText("Next", substring = true).performClick()
            compose.onNodeWithText("Get started").performClick()
        }
    }
}

/** Every text on screen, in tree order. */
fun AndroidComposeTestRule<*, *>.screenTexts(): List<String> {
    // Text contributes a list of strings and EditableText at most one, followed by the children
    // depth first.
    fun walk(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText).let { if (it == null) emptyList() else listOf(it.text) } +
            node.children.flatMap(::walk)
    // The unmerged tree lists texts that merged nodes would otherwise join together.
    return walk(onRoot(useUnmergedTree = true).fetchSemanticsNode())
}

/** Saves the window as a PNG through PixelCopy (Robolectric's native graphics). */
fun AndroidComposeTestRule<*, *>.screenshot(file: File) {
    val window = activity.window
    val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
    // -1 means the callback hasn't run yet.
    var result = -1
    PixelCopy.request(window, bitmap, { result = it }, Handler(Looper.getMainLooper()))
    // The callback is posted to the main looper, so it runs only when the looper idles.
    shadowOf(Looper.getMainLooper()).idle()
    check(result == PixelCopy.SUCCESS) { "PixelCopy failed: $result" }
    // PNG is lossless, so the quality argument doesn't change the output.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
