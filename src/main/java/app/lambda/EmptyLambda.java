/*
 * Supplies one shared Kotlin Lambda, EMPTY, that can be passed wherever a Function0 is required.
 */
package app.lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** A no-argument function that always returns null. */
public final class EmptyLambda extends Lambda implements Function0 {
    /**
     * Built with arity 0 to match the no-parameter invoke.
     */
    public static final EmptyLambda EMPTY = new EmptyLambda(0);

    @Override
    public final Object invoke() {
        return null;
    }

    public EmptyLambda(int arity) {
        super(arity);
    }
}
