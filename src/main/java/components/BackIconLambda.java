/*
 * Composable lambda body that draws the back-navigation icon with a "Back" content description and
 * the app's icon tint, wrapped in the runtime's optional trace markers; one shared instance of it
 * is registered as a composable singleton.
 */
package components;

import compose.Bridges;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class BackIconLambda implements kotlin.jvm.functions.Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // The low two bits of changed carry the runtime's change state for the call, and the test
        // below reads them.
        int changed = ((Number) arg1).intValue();
        // Skip only when nothing changed and the composer allows skipping.
        boolean shouldCompose = (changed & 3) != 2 || !composer.getSkipping();
        if (shouldCompose) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(2143735379, changed, -1, "com.calnotro.android.ui.components.ComposableSingletons$TopBarKt.lambda-1.<anonymous> (TopBar.kt:53)");
            Bridges.Icon(NavigationIcons.back, "Back", null, theme.AppColors.iconTint, composer, 3126, 4);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else {
            // skipToGroupEnd keeps the icon emitted earlier in place rather than emitting it
            // again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
