package app.auth2;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.net.URLDecoder;

import animation.AnimatedScope;
import com.calnotro.android.NavigateAction;
import core.VoidResult;
import intrinsics.Intrinsics;
import navigation.BackStackEntry;
import navigation.NavigationController;
import screens.AuthNavGraphKt;
import startup.StartupScreenKt;
import verify.VerifyEmailScreenKt;

/**
 * Navigation entry body for three auth destinations, chosen by kind. Kinds 0 and 1 use target as
 * the NavigationController. Kind 2 uses it as the completion callback, so kind 2 must come from
 * the two-argument constructor or the cast in the default branch fails.
 */
public final class AuthNavEntryContent implements functions.ComposableFunction4 {
    public final int kind;

    public final functions.ComposableFunction0 onAction;
    public final Object target;

    public AuthNavEntryContent(NavigationController navController, functions.ComposableFunction0 onAction, int kind) {
        this.kind = kind;
        target = navController;
        this.onAction = onAction;
    }

    /**
     * Always yields kind 2. onDone is stored in target and later passed to VerifyEmailScreen.
     */
    public AuthNavEntryContent(functions.ComposableFunction0 onAction, functions.ComposableFunction0 onDone) {
        kind = 2;
        this.onAction = onAction;
        target = onDone;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Every throwable is rethrown unchanged through sneakyThrow, including the checked
        // exception URLDecoder declares.
        try {
            switch (kind) {
                case 0:
                    {
                        AnimatedScope composable = (AnimatedScope) p1;
                        BackStackEntry it = (BackStackEntry) p2;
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
                        NavigationController navController = (NavigationController) target;
                        boolean changedInstance = composer.changedInstance(navController);
                        Object remembered = composer.rememberedValue();
                        // The action is rebuilt only when the controller instance changes or the
                        // slot is still empty, so the screen gets the same action object across
                        // recompositions.
                        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                            remembered = new NavigateAction(navController, 12);
                            composer.updateRememberedValue(remembered);
                        }
                        functions.ComposableFunction0 primaryAction = (functions.ComposableFunction0) remembered;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-863870646);
                        boolean changedInstance2 = composer.changedInstance(navController);
                        Object remembered2 = composer.rememberedValue();
                        if (changedInstance2 || remembered2 == Composer.Companion.getEmpty()) {
                            remembered2 = new NavigateAction(navController, 13);
                            composer.updateRememberedValue(remembered2);
                        }
                        functions.ComposableFunction0 secondaryAction = (functions.ComposableFunction0) remembered2;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-863868278);
                        boolean changedInstance3 = composer.changedInstance(navController);
                        Object remembered3 = composer.rememberedValue();
                        if (changedInstance3 || remembered3 == Composer.Companion.getEmpty()) {
                            remembered3 = new NavigateAction(navController, 14);
                            composer.updateRememberedValue(remembered3);
                        }
                        functions.ComposableFunction0 tertiaryAction = (functions.ComposableFunction0) remembered3;
                        composer.endReplaceGroup();
                        AuthNavGraphKt.AuthScreen(primaryAction, onAction, secondaryAction, tertiaryAction, null, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return VoidResult.INSTANCE;
                    }
                case 1:
                    {
                        AnimatedScope composable = (AnimatedScope) p1;
                        BackStackEntry entry = (BackStackEntry) p2;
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
                        String token = value == null ? "" : value;
                        composer.startReplaceGroup(-863822179);
                        NavigationController navController = (NavigationController) target;
                        boolean changedInstance = composer.changedInstance(navController);
                        Object remembered = composer.rememberedValue();
                        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                            remembered = new NavigateAction(navController, 19);
                            composer.updateRememberedValue(remembered);
                        }
                        functions.ComposableFunction0 navigateAction = (functions.ComposableFunction0) remembered;
                        composer.endReplaceGroup();
                        StartupScreenKt.StartupScreen(token, navigateAction, onAction, null, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return VoidResult.INSTANCE;
                    }
                default:
                    {
                        AnimatedScope composable = (AnimatedScope) p1;
                        BackStackEntry entry = (BackStackEntry) p2;
                        Composer composer = (Composer) p3;
                        int changed = ((Number) p4).intValue();
                        Intrinsics.checkNotNullParameter(composable, "$this$composable");
                        Intrinsics.checkNotNullParameter(entry, "entry");
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1856365920, changed, -1, "com.calnotro.android.ui.auth.AuthNavGraph.<anonymous>.<anonymous>.<anonymous> (AuthNavGraph.kt:70)");
                        }
                        // A missing bundle or "email" key decodes to an empty string.
                        BaseBundle bundle = entry.getArguments();
                        String value;
                        if (bundle != null) {
                            value = bundle.getString("email");
                        } else {
                            value = null;
                        }
                        String decode = URLDecoder.decode(value == null ? "" : value, "UTF-8");
                        Intrinsics.checkNotNull(decode);
                        VerifyEmailScreenKt.VerifyEmailScreen(decode, onAction, (functions.ComposableFunction0) target, null, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return VoidResult.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable (such as the decoder's checked exception) without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
