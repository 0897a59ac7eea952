/*
 * Zero-argument callback that calls LoginViewModel.submit and returns Unit. The kind tag picks a
 * branch, but both branches make the same call.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginSubmitAction implements Function0 {
    public final int kind;
    public final LoginViewModel viewModel;

    public LoginSubmitAction(LoginViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                viewModel.submit();
                return Unit.INSTANCE;
            default:
                viewModel.submit();
                return Unit.INSTANCE;
        }
    }
}
