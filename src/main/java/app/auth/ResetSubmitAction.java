/*
 * A no-argument function that submits the reset form with the code it captured. Both kind values
 * run the same call, so kind does not change the behaviour.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Submit action for the reset screen. Both kinds call ResetViewModel.submit with the code captured
 * at construction and return unit.
 */
public final class ResetSubmitAction implements Function0 {
    public final int kind;
    public final ResetViewModel viewModel;
    public final String code;

    public ResetSubmitAction(ResetViewModel viewModel, String code, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Returns Unit because Function0 callers expect a value.
                this.viewModel.submit(this.code);
                return Unit.INSTANCE;
            default:
                this.viewModel.submit(this.code);
                return Unit.INSTANCE;
        }
    }
}
