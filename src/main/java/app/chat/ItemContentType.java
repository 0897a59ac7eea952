/*
 * Maps a row index to a content type for a lazy list built from items. The result never depends on
 * the item, so every row reports the same type whatever kind is.
 */
package app.chat;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The rows' contentType: it reads the item at idx and always returns null. An index outside the list
 * throws.
 */
public final class ItemContentType extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public ItemContentType(List items, int kind) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                // p1 arrives as a boxed Number; for example, 2 reads the third item.
                int idx = ((Number) p1).intValue();
                items.get(idx);
                return null;
            }
            case 1: {
                int idx = ((Number) p1).intValue();
                items.get(idx);
                return null;
            }
        }
        {
            int idx = ((Number) p1).intValue();
            items.get(idx);
            return null;
        }
    }
}
