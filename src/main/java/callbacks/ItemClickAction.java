package callbacks;

import app.data.store.StoreEntry;

import components.Backlink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the id of the clicked row to the click callback: a Backlink for kind 2, else a StoreEntry.
public final class ItemClickAction implements Function0 {
    public final Function1 onAction;
    public final Object item;
    public final int kind;

    public ItemClickAction(Function1 onAction, Object item, int kind) {
        this.onAction = onAction;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onAction.invoke(this.kind == 2 ? ((Backlink) this.item).id : ((StoreEntry) this.item).id);
        return Unit.INSTANCE;
    }
}
