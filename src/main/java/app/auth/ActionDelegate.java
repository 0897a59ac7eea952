/*
 * Adapts a Function0 so it is run only for its side effect: invoke calls the wrapped delegate once
 * and returns Unit, dropping whatever the delegate returned. The kind tag picks a switch branch,
 * but every branch does the same thing, including default for values outside 0–14, so the tag does
 * not change behaviour.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDelegate implements Function0 {
    /**
     * Branch selector fixed at construction. Any int is accepted, because default catches the
     * values the switch does not list.
     */
    public final int kind;
    public final Function0 delegate;

    public ActionDelegate(Function0 delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 10:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 11:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 12:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 13:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 14:
                this.delegate.invoke();
                return Unit.INSTANCE;
            default:
                // Reached for negative kinds and for anything above 14. It runs the delegate
                // exactly as the listed cases do.
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}
