/*
 * Fills a LazyColumn from a list in one of two layouts chosen by kind. Kind 0 emits one row per
 * element, with a key function and content-type variant 0. Any other kind emits unkeyed rows with
 * content-type variant 3 and, when headerText is not blank, adds one extra ContentLambda item
 * after them. In both layouts, row content comes from ConversationListLambda, wrapped under the
 * same composable key.
 */
package app.chat;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.calnotro.android.MultiLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.compose.foundation.lazy.LazyListScope;

import app.forms.ContentLambda;

import lists.KeyedItemLambda;

public final class LazyListBuilder implements Function1 {
    /**
     * Zero selects the keyed layout; every other value selects the unkeyed one.
     */
    public final int kind;
    public final List items;
    public final String headerText;
    public final Function1 onAction;

    public LazyListBuilder(List list, String headerText, Function1 onAction, int k) {
        this.kind = k;
        this.items = list;
        this.headerText = headerText;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scope) {
        int kind = this.kind;
        LazyListScope listScope = (LazyListScope) scope;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                MultiLambda keyLambda = new MultiLambda(5);
                List list = this.items;
                // The size is read once here, so the row count stays fixed for this call of
                // invoke.
                int size = list.size();
                KeyedItemLambda rowKey = new KeyedItemLambda(16, keyLambda, list);
                ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ConversationListLambda(list, headerText, onAction, 0));
                listScope.items(size, rowKey, new ItemContentType(list, 0), (Function4) content);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                List list = this.items;
                int count = list.size();
                ItemContentType contentType = new ItemContentType(list, 3);
                ComposableLambda composed = ComposableLambdaKt.composableLambdaInstance(-632812321, true, new ConversationListLambda(list, this.onAction, this.headerText));
                // A null key makes the list identify rows by position, so row state follows the
                // index rather than the element if the list is reordered.
                listScope.items(count, null, contentType, (Function4) composed);
                String text = this.headerText;
                // Blank text such as "" or "  " adds nothing; otherwise the extra item is placed
                // after all list rows.
                if (!StringsKt.isBlank(text)) {
                    ComposableLambda header = ComposableLambdaKt.composableLambdaInstance(-465695774, true, new ContentLambda(text, this.onAction));
                    listScope.item(null, null, (Function3) header);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
