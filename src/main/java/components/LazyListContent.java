/*
 * Builds the body of a lazy column. It emits at most visibleItemCount entries from the filtered
 * list, each one rendered through the given item content. When an overflow callback exists and the
 * list is longer than the count, it also adds one trailing item built from the full list and that
 * callback.
 */
package components;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.chat.LazyItemContentLambda;
import app.chat.ItemContentType;
import app.forms.ContentLambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LazyListContent implements Function1 {
    public final Function1 itemContent;
    public final int visibleItemCount;
    public final ArrayList filteredItems;
    public final Function0 overflowContent;

    public LazyListContent(ArrayList filteredItems, int visibleItemCount, Function0 overflowContent, Function1 itemContent) {
        this.filteredItems = filteredItems;
        this.visibleItemCount = visibleItemCount;
        this.overflowContent = overflowContent;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope scope = (LazyListScope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // take returns the first visibleItemCount elements, or the whole list if it is shorter;
        // for example, 7 items with a count of 5 give 5 rows.
        List visibleItems = CollectionsKt.take(filteredItems, visibleItemCount);
        // The key is null, so rows are identified by their position, and the row content reads
        // from the same truncated sublist.
        scope.items(visibleItems.size(), null, new ItemContentType(visibleItems, 2),
                (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContentLambda(visibleItems, itemContent, 1)));
        // The overflow entry is only added when some items were cut off.
        if (overflowContent != null && filteredItems.size() > visibleItemCount) {
            // With 7 items and a count of 5 the overflow item is added, but with exactly 5 items
            // it is not.
            scope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1064954469, true, new ContentLambda(filteredItems, overflowContent, 1)));
        }
        return Unit.INSTANCE;
    }
}
