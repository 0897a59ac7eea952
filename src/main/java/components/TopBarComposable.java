/*
 * Restart lambda for the top app bar. It captures the title, the navigation callback, the optional
 * start and end actions, the modifier and two flag values so the runtime can rerun TopAppBar with
 * the same arguments.
 */
package components;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TopBarComposable implements kotlin.jvm.functions.Function2 {

    public final String title;

    public final Function0 onNavigate;

    public final TopBarAction startAction;

    public final TopBarAction endAction;

    public final Modifier modifier;
    public final int changedFlags;
    /**
     * flags reaches TopAppBar unchanged as its last argument, unlike changedFlags, which first
     * goes through updateChangedFlags.
     */
    public final int flags;

    public TopBarComposable(String title, Function0 onNavigate, TopBarAction startAction, TopBarAction endAction, Modifier modifier, int changedFlags, int flags) {
        this.title = title;
        this.onNavigate = onNavigate;
        this.startAction = startAction;
        this.endAction = endAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    // Recomposes the top bar with the force bit set in the changed flags.
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        final Composer composer = (Composer) arg0;
        // The second argument is ignored, because the changed flags come entirely from the
        // captured changedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ui.NotesListViews.TopAppBar(title, onNavigate, startAction, endAction, modifier, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
