/*
 * Captures every ChatScreen argument together with the caller's change flags, so that invoke can
 * run ChatScreen again later with whatever Composer it is handed.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import screen.ChatScreenKt;

public final class ChatScreenWrapper implements Function2 {
    /**
     * Change flags from the original call; invoke derives the flags for the repeated call from
     * them.
     */
    public final int changed;
    public final List items;
    public final Function1 onSend;
    public final Function0 onClear;
    public final Function0 onStop;
    public final String inputText;
    public final Function0 onVoice;

    public ChatScreenWrapper(List items, String inputText, Function1 onSend, Function0 onVoice, Function0 onClear, Function0 onStop, int changed) {
        this.items = items;
        this.inputText = inputText;
        this.onSend = onSend;
        this.onVoice = onVoice;
        this.onClear = onClear;
        this.onStop = onStop;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer c = (Composer) p1;
        ((Integer) p2).intValue();
        // OR-ing in bit 0 marks the call as forced, so ChatScreen recomposes instead of skipping;
        // updateChangedFlags then adjusts the remaining bits for the repeated call.
        int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ChatScreenKt.ChatScreen(items, inputText, onSend, onVoice, onClear, onStop, c, updated);
        return Unit.INSTANCE;
    }
}
