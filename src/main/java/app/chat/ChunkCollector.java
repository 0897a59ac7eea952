/*
 * Collects streamed text chunks into a shared StringBuilder on behalf of a ChatViewModel. Mode 0
 * passes every chunk to ChatViewModel.appendChunk. Mode 1 drops the "[DONE]" marker, writes
 * "[BLOCKED]" chunks straight into the builder while flagging the UI state, and sends all other
 * chunks through appendChunk.
 */
package app.chat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.text.StringsKt;

public final class ChunkCollector implements FlowCollector {
    /**
     * Set by whichever constructor ran, 0 for the first and 1 for the second; emit switches on it.
     */
    public final int kind;
    public final ChatViewModel owner;
    public final StringBuilder builder;

    public ChunkCollector(ChatViewModel owner, String userText, StringBuilder builder) {
        this.kind = 0;
        this.owner = owner;
        this.builder = builder;
    }

    public ChunkCollector(StringBuilder builder, ChatViewModel owner, String id) {
        this.kind = 1;
        this.builder = builder;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0: {
                String chunk = (String) value;
                ChatViewModel.appendChunk(owner, chunk, builder);
                return Unit.INSTANCE;
            }
            default: {
                String chunk = (String) value;
                // Exact comparison, so only the bare marker is dropped; "[DONE] " with a trailing
                // space falls through to appendChunk.
                if (!Intrinsics.areEqual(chunk, "[DONE]")) {
                    // Case-sensitive prefix test: "[BLOCKED] reason" lands in the builder as
                    // "\n[BLOCKED] reason", while "[blocked] reason" goes through appendChunk.
                    if (StringsKt.startsWith(chunk, "[BLOCKED]", false)) {
                        builder.append("\n".concat(chunk));
                        MutableStateFlow state = owner.uiState;
                        while (true) {
                            Object v = state.getValue();
                            ChatUiState prev = (ChatUiState) v;
                            ChatUiState next = ChatUiState.copy(prev, null, null, null, null, false, false, null, null, null, null, ChatOption.third, 6143);
                            // Retries until no other writer has changed uiState between the read
                            // and the swap, so a concurrent update is not overwritten.
                            if (state.compareAndSet(v, next)) {
                                break;
                            }
                        }
                    } else {
                        ChatViewModel.appendChunk(owner, chunk, builder);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
