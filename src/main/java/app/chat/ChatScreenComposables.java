/*
 * Five composable lambdas, each wrapping one ChatIconSlots block, are built once when the class
 * loads, so every use shares the same instance.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Each key here equals the trace key in the matching ChatIconSlots branch. Keep each pair in
 * step.
 */
public abstract class ChatScreenComposables {
    /**
     * Passing false creates each lambda untracked, so it is not registered to recompose when its
     * wrapped block changes.
     */
    public static final ComposableLambda historyLambda = ComposableLambdaKt.composableLambdaInstance(664146379, false, ChatIconSlots.history);
    public static final ComposableLambda menuLambda = ComposableLambdaKt.composableLambdaInstance(-2076541772, false, ChatIconSlots.menu);
    public static final ComposableLambda voiceLambda = ComposableLambdaKt.composableLambdaInstance(384867546, false, ChatIconSlots.voice);
    public static final ComposableLambda inputLambda = ComposableLambdaKt.composableLambdaInstance(-1772037636, false, ChatIconSlots.input);
    public static final ComposableLambda stopLambda = ComposableLambdaKt.composableLambdaInstance(-992950241, false, ChatIconSlots.stop);
}
