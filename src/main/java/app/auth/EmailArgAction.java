package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Submit action for the reset screen. Both kinds call ResetViewModel.submit with the code captured
 * at construction and return unit.
 */
public final class EmailArgAction implements Function0 {
    public final int kind;
    public final ResetViewModel viewModel;
    public final String code;

    public EmailArgAction(ResetViewModel resetViewModel, String str, int i) {
        this.kind = i;
        this.viewModel = resetViewModel;
        this.code = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.submit(this.code);
                return Unit.INSTANCE;
            default:
                this.viewModel.submit(this.code);
                return Unit.INSTANCE;
        }
    }
}
