/*
 * Click handler shared by menu items: each call first closes the menu by setting showMenu to
 * false, then changes the target flag according to mode.
 */
package app.notes.editor;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagToggleAction implements Function0 {
    public final int mode;
    public final MutableState<Boolean> $showMenu$delegate;
    public final MutableState<Boolean> $target$delegate;

    public FlagToggleAction(MutableState showMenu, MutableState target, int mode) {
        this.mode = mode;
        this.$showMenu$delegate = showMenu;
        this.$target$delegate = target;
    }

    @Override
    public final Object invoke() {
        // Mode 0 flips target, so false becomes true and true becomes false; any other mode, such
        // as 1, sets it to true whatever it held before.
        switch (this.mode) {
            case 0:
                this.$showMenu$delegate.setValue(Boolean.FALSE);
                this.$target$delegate.setValue(Boolean.valueOf(!((Boolean) this.$target$delegate.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                this.$showMenu$delegate.setValue(Boolean.FALSE);
                this.$target$delegate.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
