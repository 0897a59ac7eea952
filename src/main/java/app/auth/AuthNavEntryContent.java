/*
 * Renders the destination body for the login, reset-password and verify-email routes of a
 * navigation graph, picking one branch by kind. invoke receives the animated scope, the back-stack
 * entry, the composer and a boxed changed mask, null-checks the first two, and calls one screen
 * composable. The login and reset branches build NavigateAction objects over the stored controller
 * and cache them in the composer's remembered slots, so the screens receive stable callbacks.
 * Every branch brackets its work with matching trace start and end calls when tracing is active.
 */
package app.auth;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.calnotro.android.NavigateAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import screens.AuthNavGraphKt;
import authui.ResetPasswordScreenKt;
import verify.VerifyEmailScreenKt;

/**
 * Navigation entry body for three auth destinations, chosen by kind. Kinds 0 and 1 use target as
 * the NavHostController. Kind 2 uses it as the completion callback, so kind 2 must come from
 * the two-argument constructor or the cast in the default branch fails.
 */
public final class AuthNavEntryContent implements Function4 {
    /**
     * Selects the branch: 0 renders LoginScreen, 1 renders ResetPasswordScreen, and every other
     * value renders VerifyEmailScreen.
     */
    public final int kind;

    /**
     * Passed unchanged to whichever screen runs: as the second argument to LoginScreen and
     * VerifyEmailScreen, and as the third to ResetPasswordScreen.
     */
    public final Function0 onAction;
    /**
     * Held as Object so one field can carry either constructor's value; each branch casts it only
     * when used, so a type mismatch surfaces at invoke time, not at construction.
     */
    public final Object target;

    /**
     * Used for kinds 0 and 1, where the stored controller also serves as the identity that decides
     * when remembered actions are rebuilt.
     */
    public AuthNavEntryContent(NavHostController navController, Function0 onAction, int kind) {
        this.kind = kind;
        target = navController;
        this.onAction = onAction;
    }

    /**
     * Always yields kind 2. onDone is stored in target and later passed to VerifyEmailScreen.
     */
    public AuthNavEntryContent(Function0 onAction, Function0 onDone) {
        kind = 2;
        this.onAction = onAction;
        target = onDone;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Every throwable is rethrown unchanged through sneakyThrow.
        try {
            // The changed mask read from p4 feeds only traceEventStart; each screen call passes 0
            // as its own flags.
            switch (kind) {
                case 0:
                    {
                        AnimatedContentScope composable = (AnimatedContentScope) p1;
                        NavBackStackEntry it = (NavBackStackEntry) p2;
                        Composer composer = (Composer) p3;
                        int changed = ((Number) p4).intValue();
                        Intrinsics.checkNotNullParameter(composable, "$this$composable");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // Trace start and end are guarded by the same check, so they stay paired.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(332603298, changed, -1, "com.calnotro.android.ui.auth.AuthNavGraph.<anonymous>.<anonymous>.<anonymous> (AuthNavGraph.kt:52)");
                        }
                        // Each remembered action sits in its own replace group with a fixed key,
                        // so the three slots keep their positions. The keys must stay distinct.
                        composer.startReplaceGroup(-863874051);
                        // All three groups test the same controller instance, so swapping the
                        // controller rebuilds all three actions in one recomposition.
                        NavHostController navController = (NavHostController) target;
                        boolean changedInstance = composer.changedInstance(navController);
                        Object remembered = composer.rememberedValue();
                        // The action is rebuilt only when the controller instance changes or the
                        // slot is still empty, so the screen gets the same action object across
                        // recompositions.
                        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                            // The integer argument selects which NavigateAction behaviour runs;
                            // the login branch uses 12 for back, 13 for sign-up and 14 for
                            // forgot-password.
                            remembered = new NavigateAction(navController, 12);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onBack = (Function0) remembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-863870646);
                        boolean changedInstance2 = composer.changedInstance(navController);
                        Object remembered2 = composer.rememberedValue();
                        if (changedInstance2 || remembered2 == Composer.Companion.getEmpty()) {
                            remembered2 = new NavigateAction(navController, 13);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 onSignUp = (Function0) remembered2;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-863868278);
                        boolean changedInstance3 = composer.changedInstance(navController);
                        Object remembered3 = composer.rememberedValue();
                        if (changedInstance3 || remembered3 == Composer.Companion.getEmpty()) {
                            remembered3 = new NavigateAction(navController, 14);
                            composer.updateRememberedValue(remembered3);
                        }
                        Function0 onForgot = (Function0) remembered3;
                        composer.endReplaceGroup();
                        // onAction sits between the remembered back action and the sign-up action;
                        // null fills the fifth parameter.
                        AuthNavGraphKt.LoginScreen(onBack, onAction, onSignUp, onForgot, null, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        AnimatedContentScope composable = (AnimatedContentScope) p1;
                        NavBackStackEntry entry = (NavBackStackEntry) p2;
                        Composer composer = (Composer) p3;
                        int changed = ((Number) p4).intValue();
                        Intrinsics.checkNotNullParameter(composable, "$this$composable");
                        Intrinsics.checkNotNullParameter(entry, "entry");
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-914838754, changed, -1, "com.calnotro.android.ui.auth.AuthNavGraph.<anonymous>.<anonymous>.<anonymous> (AuthNavGraph.kt:87)");
                        }
                        // A missing argument bundle or a missing "token" key yields an empty
                        // string, never null.
                        BaseBundle bundle = entry.getArguments();
                        String value;
                        if (bundle != null) {
                            value = bundle.getString("token");
                        } else {
                            value = null;
                        }
                        // For example, an entry with no arguments gives token "", and
                        // ResetPasswordScreen receives that empty string.
                        String token = value == null ? "" : value;
                        // The reset branch remembers a single action, code 19, under a group key
                        // distinct from the login branch's keys.
                        composer.startReplaceGroup(-863822179);
                        NavHostController navController = (NavHostController) target;
                        boolean changedInstance = composer.changedInstance(navController);
                        Object remembered = composer.rememberedValue();
                        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                            remembered = new NavigateAction(navController, 19);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 navigateAction = (Function0) remembered;
                        composer.endReplaceGroup();
                        // Argument order is token, the remembered action, then onAction.
                        ResetPasswordScreenKt.ResetPasswordScreen(token, navigateAction, onAction, null, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        AnimatedContentScope composable = (AnimatedContentScope) p1;
                        NavBackStackEntry entry = (NavBackStackEntry) p2;
                        Composer composer = (Composer) p3;
                        int changed = ((Number) p4).intValue();
                        Intrinsics.checkNotNullParameter(composable, "$this$composable");
                        Intrinsics.checkNotNullParameter(entry, "entry");
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1856365920, changed, -1, "com.calnotro.android.ui.auth.AuthNavGraph.<anonymous>.<anonymous>.<anonymous> (AuthNavGraph.kt:70)");
                        }
                        // A missing bundle or "email" key gives an empty string. Navigation has
                        // already decoded the argument.
                        BaseBundle bundle = entry.getArguments();
                        String value;
                        if (bundle != null) {
                            value = bundle.getString("email");
                        } else {
                            value = null;
                        }
                        String email = value == null ? "" : value;
                        Intrinsics.checkNotNull(email);
                        // No remembered group is opened here; target goes straight through as the
                        // completion callback, and any value that is not a Function0 throws
                        // ClassCastException at this cast.
                        VerifyEmailScreenKt.VerifyEmailScreen(email, onAction, (Function0) target, null, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast has no effect at run time and the original throwable
        // propagates unwrapped; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
