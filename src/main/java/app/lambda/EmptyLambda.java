package app.lambda;

import e3.a_2;

import f3.m_2;

/** A no-argument function that always returns null. */
public final class EmptyLambda extends m_2 implements a_2 {
    /**
     * Shared instance built with 0; invoke keeps no state and always returns null.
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
