package com.calnotro.android;

public final class RetainedStoreFactory implements P2.j_2 {
    @Override
    public final Object get() {
        // Returns a new instance on every call.
        return new y2.j_2();

    }
}
