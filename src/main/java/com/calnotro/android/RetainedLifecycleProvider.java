/*
 * Creates a new RetainedLifecycleImpl on every get(); ActivityRetainedCImpl wraps it in
 * DoubleCheck to keep one.
 */
package com.calnotro.android;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class RetainedLifecycleProvider implements Provider {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();

    }
}
