/*
 * Supplies the chat screen's fixed icons and input placeholder as five shared Function2 instances
 * that take a Composer and change flags. invoke dispatches on index: 0 history, 1 menu, 2 voice, 3
 * the input placeholder, 4 stop. Every branch follows one pattern: skip when allowed, otherwise
 * emit inside optional trace markers. The instances carry no state besides index, so the static
 * fields can be shared across compositions.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import components.AppIcons;

import compose.Bridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppColors;

/**
 * One Function2 serves five composable slots. index picks the icon or placeholder text drawn, and
 * each instance is created once below.
 */
public final class ChatIconSlots implements Function2 {
    /**
     * invoke relies on these indices, so adding a slot means a new index and a new case.
     */
    public static final ChatIconSlots history = new ChatIconSlots(0);
    public static final ChatIconSlots menu = new ChatIconSlots(1);
    public static final ChatIconSlots voice = new ChatIconSlots(2);
    public static final ChatIconSlots input = new ChatIconSlots(3);
    public static final ChatIconSlots stop = new ChatIconSlots(4);

    public final int index;

    /**
     * The constructor accepts any int; the five shared fields already cover every index invoke
     * tells apart.
     */
    public ChatIconSlots(int index) {
        this.index = index;
    }

    /**
     * p1 must be a Composer and p2 a boxed number; other types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Branch order has no effect, because each index maps to exactly one slot.
        switch (index) {
            case 2: {
                Composer composer = (Composer) p1;
                // Casting to Number accepts any boxed numeric type, not only Integer.
                int changed = ((Number) p2).intValue();
                // Skip when the change bits show no new input and the composer permits it.
                // Otherwise draw, wrapped in trace calls.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    // Reached when the low two bits equal 2. For example, changed 6 (binary 110)
                    // masks to 2 and skips if the composer is skipping, while changed 7 masks to 3
                    // and draws.
                    composer.skipToGroupEnd();
                } else {
                    // This trace key matches voiceLambda's key in ChatScreenComposables.
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace start and end both run only while a trace is in progress, so the
                        // two checks must stay paired around the drawing.
                        ComposerKt.traceEventStart(384867546, changed, -1, "com.calnotro.android.ui.chat.ComposableSingletons$ChatScreenKt.lambda-3.<anonymous> (ChatScreen.kt:435)");
                    }
                    // Every icon branch passes this same value as Icon's changed flags.
                    int flags = 3126;
                    // Voice uses the secondary content colour, like the placeholder, while history
                    // and menu use the top-bar colour.
                    Bridges.Icon(AppIcons.voiceIcon, "Voice", null, AppColors.secondaryContentColor, composer, flags, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Each branch returns Unit whether it drew or skipped.
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same skip and trace pattern as the voice slot, with its own key.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1772037636, changed, -1, "com.calnotro.android.ui.chat.ComposableSingletons$ChatScreenKt.lambda-4.<anonymous> (ChatScreen.kt:440)");
                    }
                    // Placeholder text for the input field, drawn in the secondary content colour.
                    Bridges.Text("Ask anything…", null, AppColors.secondaryContentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) p1;
                // changed is read the same way in every branch and also goes to traceEventStart.
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace key matches historyLambda's key in ChatScreenComposables.
                        ComposerKt.traceEventStart(664146379, changed, -1, "com.calnotro.android.ui.chat.ComposableSingletons$ChatScreenKt.lambda-1.<anonymous> (ChatScreen.kt:196)");
                    }
                    int flags = 3126;
                    Bridges.Icon(AppIcons.historyIcon, "History", null, AppColors.topBarIconColor, composer, flags, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // This trace key matches menuLambda's key in ChatScreenComposables.
                        ComposerKt.traceEventStart(-2076541772, changed, -1, "com.calnotro.android.ui.chat.ComposableSingletons$ChatScreenKt.lambda-2.<anonymous> (ChatScreen.kt:262)");
                    }
                    int flags = 3126;
                    // Menu reuses the history slot's colour and flags.
                    Bridges.Icon(AppIcons.menuIcon, "Menu", null, AppColors.topBarIconColor, composer, flags, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Any index other than 0 to 3 draws the stop icon, not just index 4.
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    // A skipped stop slot keeps the previously emitted icon in place.
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-992950241, changed, -1, "com.calnotro.android.ui.chat.ComposableSingletons$ChatScreenKt.lambda-5.<anonymous> (ChatScreen.kt:458)");
                    }
                    int flags = 3126;
                    // Drawn in stopIconColor, the only slot with its own colour.
                    Bridges.Icon(AppIcons.stopIcon, "Stop", null, AppColors.stopIconColor, composer, flags, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
