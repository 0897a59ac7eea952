/*
 * Restart lambda for a tri-state toggle. It stores the toggle's state, enabled flag, click
 * callback and modifier so the runtime can recompose TriStateToggle with the same arguments.
 */
package components;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleComposable implements Function2 {

    public final ToggleableState state;
    public final boolean enabled;

    public final Function0 onClick;

    public final Modifier modifier;
    public final int changedFlags;

    public ToggleComposable(ToggleableState state, boolean enabled, Function0 onClick, Modifier modifier, int changedFlags) {
        this.state = state;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    // Recomposes the toggle with the force bit set in the changed flags.
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        final Composer composer = (Composer) arg0;
        // The second argument goes unused; the flags passed on are the captured changedFlags, run
        // through updateChangedFlags before TriStateToggle is called.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        TriStateToggleKt.TriStateToggle(state, enabled, onClick, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
