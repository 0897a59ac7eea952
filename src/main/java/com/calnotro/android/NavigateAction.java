package com.calnotro.android;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilderKt;

/**
 * A no-argument action on navController selected by kind. Several kinds do the same thing (3, 5
 * and 6 all go to "voice"; 10, 13 and 18 go to "auth/signup"). Callers build these with fixed
 * numbers, so renumbering a case changes what those routes do.
 */
public final class NavigateAction implements Function0 {
    public final NavHostController navController;
    public final int kind;

    public NavigateAction(NavHostController navController, int i4) {
        this.kind = i4;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MultiLambda options = new MultiLambda(2);
                NavHostController navController = this.navController;
                // The only case that passes options, built from MultiLambda(2), which applies
                // MultiLambda(3) to "welcome".
                NavController.navigate$default(navController, "notes", NavOptionsBuilderKt.navOptions(options), null, 4, null);
                return Unit.INSTANCE;
            case 1:
                NavController.navigate$default(this.navController, "search", null, null, 6, null);
                return Unit.INSTANCE;
            case 2:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                NavController.navigate$default(this.navController, "voice", null, null, 6, null);
                return Unit.INSTANCE;
            case 4:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                NavController.navigate$default(this.navController, "voice", null, null, 6, null);
                return Unit.INSTANCE;
            case 6:
                NavController.navigate$default(this.navController, "voice", null, null, 6, null);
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
                NavController.navigate$default(this.navController, "auth/signup", null, null, 6, null);
                return Unit.INSTANCE;
            case 11:
                NavController.navigate$default(this.navController, "auth/login", null, null, 6, null);
                return Unit.INSTANCE;
            case 12:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 13:
                NavController.navigate$default(this.navController, "auth/signup", null, null, 6, null);
                return Unit.INSTANCE;
            case 14:
                NavController.navigate$default(this.navController, "auth/forgot", null, null, 6, null);
                return Unit.INSTANCE;
            case 15:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 16:
                NavController.navigate$default(this.navController, "auth/login", null, null, 6, null);
                return Unit.INSTANCE;
            case 17:
                this.navController.popBackStack();
                return Unit.INSTANCE;
            case 18:
                NavController.navigate$default(this.navController, "auth/signup", null, null, 6, null);
                return Unit.INSTANCE;
            default:
                // Every kind not listed, including negative ones, falls back to m().
                this.navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
