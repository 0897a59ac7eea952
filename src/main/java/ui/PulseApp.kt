package ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import android.net.Uri
import androidx.datastore.preferences.core.Preferences
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.auth.AuthSessionManager
import app.prefs.AppDataStores
import app.prefs.PreferenceKeys
import com.calnotro.android.DeepLinkEvent
import com.calnotro.android.MainActivity
import com.calnotro.android.NavGraphBuilderLambda
import com.calnotro.android.NavigationActionLambda
import com.calnotro.android.ResetTokenEvent
import com.calnotro.android.VerifyTokenEvent
import components.Destination
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import screens.authGraph
import speech.SpeechRepository

/**
 * The app: the welcome steps on a first start, the notes otherwise, with the bottom bar on the
 * top-level screens. A pending deep link is handled once and reported consumed. A new [navTrigger]
 * (Ctrl+K) opens search once.
 */
@Composable
fun PulseApp(
    speechRepository: SpeechRepository,
    authSessionManager: AuthSessionManager,
    pendingDeepLink: DeepLinkEvent?,
    onDeepLinkConsumed: () -> Unit,
    navTrigger: Long = 0L,
) {
    val context = LocalContext.current
    val onboarded by remember {
        @Suppress("UNCHECKED_CAST")
        val key = PreferenceKeys.onboardingDone as Preferences.Key<Boolean>
        AppDataStores.getAppDataStore(context).data.map { (it as Preferences)[key] == true }
    }.collectAsState(initial = null)
    val done = onboarded ?: return
    val navController = rememberNavController()
    val route = navController.currentBackStackEntryAsState().value?.destination?.route
    Scaffold(
        bottomBar = {
            if (Destination.entries.any { it.route == route }) {
                NavigationBar {
                    Destination.entries.forEach { dest ->
                        NavigationBarItem(
                            selected = dest.route == route,
                            onClick = { NavigationActionLambda(navController, 0).invoke(dest) },
                            icon = { Icon(dest.icon, contentDescription = null) },
                            label = { Text(dest.label) },
                        )
                    }
                }
            }
        },
    ) { padding ->
        NavHost(
            navController,
            startDestination = if (done) "notes" else "welcome",
            modifier = Modifier.padding(padding),
        ) {
            NavGraphBuilderLambda(0, navController, speechRepository).invoke(this)
            authGraph(navController) {
                navController.navigate("notes") { popUpTo(navController.graph.id) { inclusive = true } }
            }
        }
    }
    val scope = rememberCoroutineScope()
    LaunchedEffect(pendingDeepLink) {
        when (pendingDeepLink) {
            is ResetTokenEvent -> navController.navigate("auth/reset?token=" + Uri.encode(pendingDeepLink.token))
            // NavController wants the main thread, also when the effects run elsewhere (as in tests).
            is VerifyTokenEvent -> scope.launch(Dispatchers.Main) {
                authSessionManager.verifyEmail(pendingDeepLink.token)
                navController.navigate("auth/login")
            }
            else -> return@LaunchedEffect
        }
        onDeepLinkConsumed()
    }
    // A trigger opens search once: it goes back to 0, so a new start shows the usual first screen.
    LaunchedEffect(navTrigger) {
        if (navTrigger != 0L) navController.navigate("search")
        MainActivity.navTrigger.value = 0L
    }
}

/** Leaves the content as it is on every window size. */
@Composable
fun WindowSizeClassWrapper(content: @Composable () -> Unit) = content()
