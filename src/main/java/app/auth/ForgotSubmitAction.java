/*
 * Zero-argument callback that runs ForgotViewModel.submit and returns Unit. Both switch branches
 * make the same call, so every kind value behaves alike.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForgotSubmitAction implements Function0 {
    public final int kind;
    public final ForgotViewModel viewModel;

    public ForgotSubmitAction(ForgotViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.submit();
                return Unit.INSTANCE;
            default:
                this.viewModel.submit();
                return Unit.INSTANCE;
        }
    }
}
