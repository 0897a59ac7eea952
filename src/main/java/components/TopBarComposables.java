/*
 * Holds one shared composable wrapper around the back-icon lambda, created with the same key that
 * its body traces, so callers reuse a single instance.
 */
package components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TopBarComposables {

    public static final ComposableLambda backIconLambda =
            ComposableLambdaKt.composableLambdaInstance(2143735379, false, BackIconLambda.INSTANCE);
}
