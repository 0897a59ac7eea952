/*
 * Shared, stateless content lambda for a TextButton row that renders "Clear history" in the
 * secondary content color and skips itself when Compose reports nothing to redo.
 */
package app.chat;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import compose.Bridges;

import theme.AppColors;

public final class ClearHistoryButtonLambda implements Function3 {
    public static final ClearHistoryButtonLambda instance = new ClearHistoryButtonLambda();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        RowScope rowScope = (RowScope) scope;
        Composer composer2 = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Throws if the RowScope receiver is null, before any composition work starts.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Skipping happens only when the masked flags equal 16 and the composer is skipping. For
        // example, flags 16 give 16 and can skip, while flags 17 give 17 and always compose
        // because bit 0 is set.
        if ((flags & 0x11) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // Trace events fire only while a trace is running, and the end call is guarded the
            // same way so that each start gets its matching end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1674904101, flags, -1, "com.calnotro.android.ui.chat.ComposableSingletons$ChatHistoryDrawerKt.lambda-1.<anonymous> (ChatHistoryDrawer.kt:110)");
            }
            Bridges.Text("Clear history", null, AppColors.secondaryContentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 390, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
