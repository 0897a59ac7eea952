@file:JvmName("AuthNavGraphKt")
@file:JvmMultifileClass

package screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.auth.AuthNavEntryContent
import authui.ForgotPasswordScreen
import com.calnotro.android.NavigateAction
import com.calnotro.android.NavigationActionLambda
import app.common.SharedUtils

private typealias Entry = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/**
 * The auth routes: auth/login, auth/signup, auth/forgot, auth/verify?email={email} and
 * auth/reset?token={token}. [onAuthenticated] runs after a sign-in or a password reset.
 */
@Suppress("UNCHECKED_CAST")
fun NavGraphBuilder.authGraph(navController: NavHostController, onAuthenticated: () -> Unit) {
    composable("auth/login", content = AuthNavEntryContent(navController, onAuthenticated, 0) as Entry)
    composable("auth/signup") {
        val actions = remember(navController) {
            Triple(NavigateAction(navController, 15), NavigationActionLambda(navController, 7), NavigateAction(navController, 16))
        }
        SharedUtils.SignupScreen(actions.first as () -> Unit, actions.second as (String) -> Unit, actions.third as () -> Unit, null)
    }
    composable("auth/forgot") {
        val actions = remember(navController) { NavigateAction(navController, 17) to NavigateAction(navController, 11) }
        ForgotPasswordScreen(actions.first as () -> Unit, actions.second as () -> Unit, null)
    }
    composable(
        "auth/verify?email={email}",
        arguments = listOf(navArgument("email") { type = NavType.StringType; defaultValue = "" }),
        content = AuthNavEntryContent(NavigateAction(navController, 10), NavigateAction(navController, 11)) as Entry,
    )
    composable(
        "auth/reset?token={token}",
        arguments = listOf(navArgument("token") { type = NavType.StringType; defaultValue = "" }),
        content = AuthNavEntryContent(navController, onAuthenticated, 1) as Entry,
    )
}
