/*
 * Groups many small one-argument functions into one class, and the stored kind chooses which one
 * runs. Kinds 0 to 3 configure navigation: 0 and 2 build navigate options and create kinds 1 and 3
 * for their popUpTo blocks. The other kinds map a value to a key or to text. They read the ids of
 * conversations, chat messages, notes and store entries, append a star, build a "### " section and
 * classify or trim regex matches. They also filter failures and return a constant 120L for any
 * other kind.
 */
package com.calnotro.android;

import app.data.store.StoreEntry;

import com.calnotro.android.data.model.ChatMessage;
import com.calnotro.android.data.model.Conversation;
import com.calnotro.android.data.model.Note;

import java.util.NoSuchElementException;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import compose.Bridges;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletedExceptionally;

public final class MultiLambda implements Function1 {
    /**
     * Fixed per instance; kinds 9 and 10 behave the same, and every kind above 14 or below 0
     * returns 120L.
     */
    public final int kind;

    public MultiLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Note note;
        switch (this.kind) {
            case 0:
                NavOptionsBuilder navigationBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigationBuilder, "$this$navigate");
                // Pops back to "notes", saving the popped entries' state through kind 1. With
                // launchSingleTop and restoreState set, a destination already on top is reused and
                // a saved one comes back with its state.
                navigationBuilder.popUpTo("notes", new MultiLambda(1));
                navigationBuilder.setLaunchSingleTop(true);
                navigationBuilder.setRestoreState(true);
                return Unit.INSTANCE;
            case 1:
                PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.setSaveState(true);
                return Unit.INSTANCE;
            case 2:
                NavOptionsBuilder navigationBuilder2 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navigationBuilder2, "$this$navigate");
                // Kind 3 makes this pop inclusive, so "welcome" itself is removed; NavigateAction
                // 0 uses this when moving to "notes".
                navigationBuilder2.popUpTo("welcome", new MultiLambda(3));
                return Unit.INSTANCE;
            case 3:
                PopUpToBuilder popUpToBuilder2 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder2, "$this$popUpTo");
                popUpToBuilder2.setInclusive(true);
                return Unit.INSTANCE;
            case 4:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Example: "draft" becomes "draft*".
                return str.concat("*");
            case 5:
                Conversation conversation = (Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation, "it");
                return conversation.id;
            case 6:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                Bridges.setLiveRegionPolite(semanticsScope);
                return Unit.INSTANCE;
            case 7:
                ChatMessage chatMessage = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(chatMessage, "it");
                return chatMessage.id;
            case 8:
                StoreEntry storeEntry = (StoreEntry) obj;
                // Each entry becomes a "### " heading line, then a newline, then its content
                // passed through StringsKt.take with 800.
                return "### " + storeEntry.title + "\n" + StringsKt.take(storeEntry.content, 800);
            case 9:
            case 10:
                // Both kinds return the same id for a given note.
                note = (Note) obj;
                Intrinsics.checkNotNullParameter(note, "it");
                return note.id;
            case 11:
                StoreEntry storeEntry2 = (StoreEntry) obj;
                Intrinsics.checkNotNullParameter(storeEntry2, "it");
                return storeEntry2.id;
            case 12:
                MatchResult matchResult = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(matchResult, "it");
                String group = matchResult.getValue();
                Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                // The first character of the match decides the token kind.
                Integer num = 0;
                // Examples: "`x`" gives 2, "[a](b)" gives 1, "**b**" gives 3, and any other
                // leading character keeps 0. An empty match skips this branch and throws.
                if (group.length() != 0) {
                    char charAt = group.charAt(0);
                    if (charAt == '`') {
                        num = 2;
                    } else if (charAt == '[') {
                        num = 1;
                    } else if (charAt == '*') {
                        num = 3;
                    }
                    return new Pair(matchResult, num);
                }
                throw new NoSuchElementException("Char sequence is empty.");
            case 13:
                MatchResult matchResult2 = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(matchResult2, "it");
                // Created on first use and stored back on the match, so later calls on the same
                // match reuse it.
                String str2 = matchResult2.getGroupValues().get(1);
                return StringsKt.trim((CharSequence) str2).toString();
            case 14:
                Object response = obj;
                // Anything that is not a CompletedExceptionally maps to null, so callers can use this as a
                // filter.
                return response instanceof CompletedExceptionally ? (CompletedExceptionally) response : null;
            default:
                // Returns a boxed Long for any argument, which is never inspected.
                return 120L;
        }
    }
}
