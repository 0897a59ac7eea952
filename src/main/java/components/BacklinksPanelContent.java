/*
 * Holds the seven arguments of one BacklinksPanel call as final fields. When Compose's restart
 * scope invokes it with a composer, it calls BacklinksPanel again with those fields. Because
 * nothing reassigns them, every replay sees the inputs of the original call.
 */
package components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import linkviews.BacklinksPanelKt;

/**
 * Captures every argument of one BacklinksPanel call so the restart scope can replay it with the
 * same inputs.
 */
public final class BacklinksPanelContent implements Function2 {
    public final int total;

    /**
     * items and count are passed on together; BacklinksPanel lists only the first count entries of
     * items.
     */
    public final ArrayList items;
    public final int count;

    public final Function1 onSelect;

    public final Function0 onAction;

    public final Modifier modifier;
    public final int changedFlags;

    public BacklinksPanelContent(int total, ArrayList items, int count, Function1 onSelect, Function0 onAction, Modifier modifier, int changedFlags) {
        this.total = total;
        this.items = items;
        this.count = count;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    // Recomposes the backlinks panel with the force bit set in the changed flags.
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        final Composer composer = (Composer) arg0;
        // For example, a changedFlags of 6 becomes 7 before updateChangedFlags adjusts it for the
        // restart.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The composer and the adjusted flags go last, in the order of BacklinksPanel's
        // Java-visible signature.
        BacklinksPanelKt.BacklinksPanel(total, items, count, onSelect, onAction, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
