/*
 * A no-argument click action that hands a fixed string to a one-argument callback.
 * ConversationListLambda builds one per row, holding a conversation id or a note title.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Passes the captured text to the callback (the "Create new note" row of the link suggestions). */
public final class StringCallbackAction implements Function0 {
    public final int kind;
    public final String value;
    public final Function1 callback;

    public StringCallbackAction(int kind, String value, Function1 callback) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // The callback's own return value is discarded, and Unit is returned.
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
