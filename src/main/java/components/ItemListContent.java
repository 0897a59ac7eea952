package components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import work.ItemListComposables;

/**
 * Captures every argument of one ItemList call so the restart scope can replay it with the same
 * inputs.
 */
public final class ItemListContent implements Function2 {
    public final int index;

    public final ArrayList items;
    public final int count;

    public final Function1 onSelect;

    public final Function0 onAction;

    public final Modifier modifier;
    public final int changedFlags;

    public ItemListContent(int index, ArrayList items, int count, Function1 onSelect, Function0 onAction, Modifier modifier, int changedFlags) {
        this.index = index;
        this.items = items;
        this.count = count;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    // Recomposes the item list with the force bit set in the changed flags.
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        final Composer composer = (Composer) arg0;
        // For example, a changedFlags of 6 becomes 7 before updateChangedFlags adjusts it for the
        // restart.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ItemListComposables.ItemList(index, items, count, onSelect, onAction, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
