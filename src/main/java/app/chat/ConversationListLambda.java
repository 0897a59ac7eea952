/*
 * Draws one lazy-list row per index. invoke looks up the item, picks its label and the value a
 * click reports, and renders it through ListRows.ListRow with a StringCallbackAction. kind tells
 * conversation lists apart from plain string lists.
 */
package app.chat;

import androidx.compose.runtime.Composer;

import com.calnotro.android.data.model.Conversation;

import components.ListRows;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Row content of LazyListBuilder's lists: kind 0 a Conversation (a click gives its id to onSelect),
 * any other kind a note title (a click gives the title).
 */
public final class ConversationListLambda implements Function4 {
    public final int kind;
    public final List items;
    public final Function1 onSelect;

    public ConversationListLambda(List items, String text, Function1 onSelect, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
    }

    public ConversationListLambda(List items, Function1 onSelect, String query) {
        // The three-argument form always builds a string-list row provider (kind 1).
        this(items, query, onSelect, 1);
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        // index arrives boxed, and an index outside items throws before any row is drawn.
        Object item = this.items.get(((Number) index).intValue());
        String title = this.kind == 0 ? ((Conversation) item).title : (String) item;
        // A Conversation with id "c1" and title "Trip" shows "Trip" and reports "c1"; a string
        // item both shows and reports itself.
        String value = this.kind == 0 ? ((Conversation) item).id : title;
        ListRows.ListRow(title, "", null, false, new StringCallbackAction(this.kind, value, this.onSelect), null, null, (Composer) composer, 0, 108);
        return Unit.INSTANCE;
    }
}
