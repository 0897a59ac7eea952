package com.calnotro.android;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Callback that does nothing and returns the shared Unit.INSTANCE.
 */
public final class NoOpLambda implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
