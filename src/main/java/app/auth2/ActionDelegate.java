package app.auth2;

import core.VoidResult;

/**
 * Zero-argument action that forwards to delegate. Every kind runs the same call, including values
 * outside 0 to 14. The delegate is invoked once, its result is discarded, and unit is returned.
 */
public final class ActionDelegate implements functions.ComposableFunction0 {
    public final int kind;
    public final functions.ComposableFunction0 delegate;

    public ActionDelegate(functions.ComposableFunction0 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        // A kind that needs different behaviour needs its own case here. Any unlisted value falls
        // to default.
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 1:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 2:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 3:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 4:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 5:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 6:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 7:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 8:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 9:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 10:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 11:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 12:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 13:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            case 14:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
            default:
                this.delegate.invoke();
                return VoidResult.INSTANCE;
        }
    }
}
