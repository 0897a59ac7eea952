package app.settings;

import R1.i;

import V2.d_2;

import X2.c_2;

public final class CollectContinuation extends c_2 {
    public Object result;
    public int labelState;
    public final i collector;

    public CollectContinuation(i collector, d_2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption. It lets emit continue from its saved state
        // instead of starting over with this object as a new frame.
        this.labelState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
