/*
 * Restart lambda for a switch row. It keeps the row's last arguments so the runtime can call it to
 * recompose SwitchRow with the same checked state, change callback and modifier.
 */
package components;

import androidx.compose.ui.Modifier;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public final class SwitchComposable implements Function2 {
    public final boolean checked;

    public final Function1 onCheckedChange;

    public final Modifier modifier;
    public final int changedFlags;

    public SwitchComposable(boolean checked, Function1 onCheckedChange, Modifier modifier, int changedFlags) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    // Recomposes the switch row with the force bit set in the changed flags.
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        final Composer composer = (Composer) arg0;
        // The second argument is ignored; the flags come from the changedFlags captured at
        // construction and pass through updateChangedFlags before the call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SwitchRowKt.SwitchRow(checked, onCheckedChange, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
