/*
 * Holds one shared composable-lambda instance wrapping ClearHistoryButtonLambda, created once when
 * the class loads and reused by every caller.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ChatHistoryComposables {
    /**
     * This key also appears in the lambda's own traceEventStart, so change both together.
     */
    public static final ComposableLambda clearHistoryLambda = ComposableLambdaKt.composableLambdaInstance(1674904101, false, ClearHistoryButtonLambda.instance);
}
