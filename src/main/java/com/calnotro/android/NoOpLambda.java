package com.calnotro.android;

import core.VoidResult;

import functions.ComposableFunction0;

/**
 * Callback that does nothing and returns the shared VoidResult.
 */
public final class NoOpLambda implements ComposableFunction0 {
    @Override
    public final Object invoke() {
        return VoidResult.INSTANCE;
    }
}
