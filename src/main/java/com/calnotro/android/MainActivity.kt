package com.calnotro.android

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.auth.AuthSessionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import speech.SpeechRepository
import theme.PulseTheme
import ui.PulseApp
import ui.WindowSizeClassWrapper

@AndroidEntryPoint
class MainActivity : InjectedActivity() {
    @Inject lateinit var speechRepository: SpeechRepository

    @Inject lateinit var authSessionManager: AuthSessionManager

    /**
     * Set from the launching intent in onCreate. Cleared when PulseApp reports it consumed or when
     * the Ctrl+K shortcut fires. Held as Compose state, so PulseApp sees a link kept by onNewIntent.
     */
    var pendingDeepLink: DeepLinkEvent? by mutableStateOf(null)

    companion object {
        // Lives in the companion, so every instance shares it, and it starts at 0. Each shortcut
        // press stores a new timestamp so the press is a distinct value, since a StateFlow ignores
        // a value equal to its current one.
        val navTrigger = MutableStateFlow(0L)

        fun parseDeepLink(intent: Intent): DeepLinkEvent? {
            val data: Uri = intent.data ?: return null
            if (data.scheme != "pulse") return null
            val token = data.getQueryParameter("token") ?: return null
            val host = data.host ?: return null
            return when (host) {
                "verify" -> VerifyTokenEvent(token)
                "reset"  -> ResetTokenEvent(token)
                else     -> null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Uses the API 31+ implementation where available, the fallback otherwise.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        pendingDeepLink = intent?.let { parseDeepLink(it) }
        setContent {
            PulseTheme {
                // Reading the collected state here recomposes this tree whenever navTrigger
                // changes.
                navTrigger.collectAsState(initial = 0L).let {
                    WindowSizeClassWrapper {
                        PulseApp(
                            speechRepository = speechRepository,
                            authSessionManager = authSessionManager,
                            pendingDeepLink  = pendingDeepLink,
                            onDeepLinkConsumed = { pendingDeepLink = null },
                            navTrigger       = it.value,
                        )
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // An intent without a valid link sets this to null, dropping any link PulseApp has not
        // consumed yet.
        pendingDeepLink = parseDeepLink(intent)
    }

    // ── Hardware keyboard shortcuts ────────────────────────────────────

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_K &&
            (event.isCtrlPressed || event.metaState and KeyEvent.META_CTRL_ON != 0 ||
             event.metaState and KeyEvent.META_META_ON != 0)) {
            // Drops any unconsumed link so PulseApp does not receive it together with the new
            // trigger value.
            pendingDeepLink = null
            navTrigger.value = System.currentTimeMillis()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
