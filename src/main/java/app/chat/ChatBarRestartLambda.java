/*
 * A Function2 of composer and change flags that redraws one of two chat bars. Each constructor
 * fills the same eight fields and fixes kind. invoke reads them back in the callee's parameter
 * order: kind 0 calls ChatTopBar, anything else ChatInputBar. The fields are final, so each call
 * redraws with the values captured when the instance was built.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.ChatComposables;

/**
 * One composable lambda that serves two call sites. kind picks the meaning of the shared fields:
 * state holds an AiProvider for kind 0 but a ComposableFunction0 for kind 1, and extra holds a List
 * or a PendingAction. A field read under the wrong kind fails its cast in invoke.
 */
public final class ChatBarRestartLambda implements Function2 {

    // 0 renders the top bar, any other value renders the input bar
    public final int kind;
    public final Object state;
    public final boolean enabled;
    public final String input;
    public final Function0 onSend;
    public final Function1 onInputChange;
    public final Object extra;

    public final Function0 onAction;
    public final int changedFlags;

    /**
     * This is the top-bar constructor. usageText goes into input, onHistory into onSend,
     * onSelectModel into onInputChange, and onNewChat into onAction; invoke passes them back to
     * ChatTopBar in that order.
     */
    public ChatBarRestartLambda(AiProvider model, boolean modelConnected, String usageText, Function0 onHistory, Function1 onSelectModel, List models, Function0 onNewChat, int changedFlags) {
        this.kind = 0;
        this.state = model;
        this.enabled = modelConnected;
        this.input = usageText;
        this.onSend = onHistory;
        this.onInputChange = onSelectModel;
        this.extra = models;
        this.onAction = onNewChat;
        this.changedFlags = changedFlags;
    }

    /**
     * Parameter order here differs from the field order. Each argument must land in the field that
     * invoke passes into the matching ChatInputBar slot.
     */
    public ChatBarRestartLambda(String input, Function1 onInput, Function0 onSend, Function0 onVoice, boolean isGenerating, Function0 onStop, actions.PendingAction onSent, int changedFlags) {
        this.kind = 1;
        this.input = input;
        this.onInputChange = onInput;
        this.onSend = onSend;
        // onVoice is kept in onAction and isGenerating in enabled.
        this.onAction = onVoice;
        this.enabled = isGenerating;
        this.state = onStop;
        this.extra = onSent;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // changedArg is read and discarded. The stored flags are reused with their lowest
                // bit forced on before being handed to the callee.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Example: stored flags 6 are passed as updateChangedFlags(7), while flags that
                // already have the low bit set are unchanged by the OR.
                ChatComposables.ChatTopBar((AiProvider) this.state, this.enabled, this.input, this.onSend, this.onInputChange, (List) this.extra, this.onAction, composer, (int) flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The (Function0) state is the onStop argument, and extra is the onSent
                // PendingAction.
                ChatComposables.ChatInputBar(this.input, this.onInputChange, this.onSend, this.onAction, this.enabled, (Function0) this.state, (actions.PendingAction) this.extra, composer, (int) flags);
                return Unit.INSTANCE;
            }
        }
    }
}
