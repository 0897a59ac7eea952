package lists;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A lazy list's key for the row at an index: the key lambda applied to that item. kind is the
 * number each caller passes (16, 17, 27); every kind keys the same way.
 */
public final class KeyedItemLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public KeyedItemLambda(int kind, Function1 key, List items) {
        super(1);
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
