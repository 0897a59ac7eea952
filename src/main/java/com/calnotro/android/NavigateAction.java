package com.calnotro.android;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import q1.C_2;
import q1.H_2;

/**
 * A no-argument action on navController selected by kind. Several kinds do the same thing (3, 5
 * and 6 all go to "voice"; 10, 13 and 18 go to "auth/signup"). Callers build these with fixed
 * numbers, so renumbering a case changes what those routes do.
 */
public final class NavigateAction implements Function0 {
    public final C_2 navController;
    public final int kind;

    public NavigateAction(C_2 navController, int i4) {
        this.kind = i4;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MultiLambda options = new MultiLambda(2);
                C_2 navController = this.navController;
                // The only case that passes options, built from MultiLambda(2), which applies
                // MultiLambda(3) to "welcome".
                C_2.l(navController, "notes", H_2.l(options), 4);
                return Unit.INSTANCE;
            case 1:
                C_2.l(this.navController, "search", null, 6);
                return Unit.INSTANCE;
            case 2:
                this.navController.m();
                return Unit.INSTANCE;
            case 3:
                C_2.l(this.navController, "voice", null, 6);
                return Unit.INSTANCE;
            case 4:
                this.navController.m();
                return Unit.INSTANCE;
            case 5:
                C_2.l(this.navController, "voice", null, 6);
                return Unit.INSTANCE;
            case 6:
                C_2.l(this.navController, "voice", null, 6);
                return Unit.INSTANCE;
            case 7:
                this.navController.m();
                return Unit.INSTANCE;
            case 8:
                this.navController.m();
                return Unit.INSTANCE;
            case 9:
                this.navController.m();
                return Unit.INSTANCE;
            case 10:
                C_2.l(this.navController, "auth/signup", null, 6);
                return Unit.INSTANCE;
            case 11:
                C_2.l(this.navController, "auth/login", null, 6);
                return Unit.INSTANCE;
            case 12:
                this.navController.m();
                return Unit.INSTANCE;
            case 13:
                C_2.l(this.navController, "auth/signup", null, 6);
                return Unit.INSTANCE;
            case 14:
                C_2.l(this.navController, "auth/forgot", null, 6);
                return Unit.INSTANCE;
            case 15:
                this.navController.m();
                return Unit.INSTANCE;
            case 16:
                C_2.l(this.navController, "auth/login", null, 6);
                return Unit.INSTANCE;
            case 17:
                this.navController.m();
                return Unit.INSTANCE;
            case 18:
                C_2.l(this.navController, "auth/signup", null, 6);
                return Unit.INSTANCE;
            default:
                // Every kind not listed, including negative ones, falls back to m().
                this.navController.m();
                return Unit.INSTANCE;
        }
    }
}
