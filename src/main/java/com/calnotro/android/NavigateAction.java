/*
 * Turns a navigation step into a no-argument callback: the kind picks one fixed call on the stored
 * NavHostController, either popBackStack or navigate to a route string. Many kinds repeat the same
 * call; kinds 2, 4, 7, 8, 9, 12, 15 and 17 all pop, as does the default. Only kind 0 passes
 * navigation options, which it builds from MultiLambda 2.
 */
package com.calnotro.android;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilderKt;

public final class NavigateAction implements Function0 {
    public final NavHostController navController;
    public final int kind;

    public NavigateAction(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MultiLambda options = new MultiLambda(2);
                NavHostController navController = this.navController;
                // navOptions runs MultiLambda 2 at once to build the options, which pop up to and
                // including "welcome" before "notes" is pushed.
                navController.navigate("notes", NavOptionsBuilderKt.navOptions(options), null);
                return Unit.INSTANCE;
            case 1:
                // Null options and extras give a plain push; launchSingleTop is not set, so
                // repeated taps push repeated entries.
                this.navController.navigate("search", null, null);
                return Unit.INSTANCE;
            case 2:
                // The Boolean result is discarded; on an empty stack nothing is popped and the
                // call still returns Unit.
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                this.navController.navigate("voice", null, null);
                return Unit.INSTANCE;
            case 4:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                this.navController.navigate("voice", null, null);
                return Unit.INSTANCE;
            case 6:
                this.navController.navigate("voice", null, null);
                return Unit.INSTANCE;
            case 7:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 8:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 9:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 10:
                // Signup is the target of kinds 10, 13 and 18, login of kinds 11 and 16, and
                // forgot of kind 14.
                this.navController.navigate("auth/signup", null, null);
                return Unit.INSTANCE;
            case 11:
                this.navController.navigate("auth/login", null, null);
                return Unit.INSTANCE;
            case 12:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 13:
                this.navController.navigate("auth/signup", null, null);
                return Unit.INSTANCE;
            case 14:
                this.navController.navigate("auth/forgot", null, null);
                return Unit.INSTANCE;
            case 15:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 16:
                this.navController.navigate("auth/login", null, null);
                return Unit.INSTANCE;
            case 17:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 18:
                this.navController.navigate("auth/signup", null, null);
                return Unit.INSTANCE;
            default:
                // Every kind not listed, including negative ones, falls back to popBackStack().
                this.navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
