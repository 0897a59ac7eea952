package com.calnotro.android;

import S2.I_2;

import V2.Response;

import app.data.store.StoreEntry;

import com.calnotro.android.data.model.ChatMessage;
import com.calnotro.android.data.model.Conversation;
import com.calnotro.android.data.model.Note;

import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import n3.d_2;
import n3.h_2;

import p3.ErrorResponse;

import q1.G;
import q1.T_2;

/**
 * One Function1 whose behaviour is picked by kind. Each kind casts its argument to a different
 * type, so passing the wrong type throws ClassCastException instead of being ignored.
 */
public final class MultiLambda implements Function1 {
    public final int kind;

    public MultiLambda(int i4) {
        this.kind = i4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Note note;
        switch (this.kind) {
            case 0:
                G navigationBuilder = (G) obj;
                Intrinsics.checkNotNullParameter(navigationBuilder, "$this$navigate");
                // Kind 1 is the options block applied to the "notes" entry.
                navigationBuilder.a("notes", new MultiLambda(1));
                navigationBuilder.b = true;
                navigationBuilder.c = true;
                return Unit.INSTANCE;
            case 1:
                T_2 popUpToBuilder = (T_2) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
                popUpToBuilder.b = true;
                return Unit.INSTANCE;
            case 2:
                G navigationBuilder2 = (G) obj;
                Intrinsics.checkNotNullParameter(navigationBuilder2, "$this$navigate");
                // Kind 3 is the options block applied to the "welcome" entry. NavigateAction kind
                // 0 reaches this through MultiLambda(2).
                navigationBuilder2.a("welcome", new MultiLambda(3));
                return Unit.INSTANCE;
            case 3:
                T_2 popUpToBuilder2 = (T_2) obj;
                Intrinsics.checkNotNullParameter(popUpToBuilder2, "$this$popUpTo");
                popUpToBuilder2.a = true;
                return Unit.INSTANCE;
            case 4:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Marks a string with a trailing star, e.g. "Drafts" becomes "Drafts*".
                return str.concat("*");
            case 5:
                Conversation conversation = (Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation, "it");
                return conversation.id;
            case 6:
                q0.j_2 semanticsScope = (q0.j_2) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                KProperty[] kPropertyArr = q0.s_2.a;
                KProperty kProperty = q0.s_2.a[3];
                q0.q_2.j.a(semanticsScope, new q0.e_2());
                return Unit.INSTANCE;
            case 7:
                ChatMessage chatMessage = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(chatMessage, "it");
                return chatMessage.id;
            case 8:
                StoreEntry storeEntry = (StoreEntry) obj;
                // Each entry becomes a "### " heading line, then a newline, then its content
                // passed through h_2.f1 with 800.
                return "### " + storeEntry.title + "\n" + h_2.f1(800, storeEntry.content);
            case 9:
            // Kinds 9 and 10 behave the same and both return the note id.
            case 10:
                note = (Note) obj;
                Intrinsics.checkNotNullParameter(note, "it");
                return note.id;
            case 11:
                StoreEntry storeEntry2 = (StoreEntry) obj;
                Intrinsics.checkNotNullParameter(storeEntry2, "it");
                return storeEntry2.id;
            case 12:
                d_2 matchHolder = (d_2) obj;
                Intrinsics.checkNotNullParameter(matchHolder, "it");
                String group = matchHolder.a.group();
                Intrinsics.checkNotNullExpressionValue(group, "group(...)");
                // The first character of the match decides the token kind.
                Integer num = 0;
                // An empty match cannot be classified and throws NoSuchElementException. Example:
                // a match starting with '[' pairs with 1, one starting with a letter keeps 0.
                if (group.length() != 0) {
                    char charAt = group.charAt(0);
                    if (charAt == '`') {
                        num = 2;
                    } else if (charAt == '[') {
                        num = 1;
                    } else if (charAt == '*') {
                        num = 3;
                    }
                    return new Pair(matchHolder, num);
                }
                throw new NoSuchElementException("Char sequence is empty.");
            case 13:
                d_2 matchHolder2 = (d_2) obj;
                Intrinsics.checkNotNullParameter(matchHolder2, "it");
                // Created on first use and stored back on the holder, so later calls on the same
                // holder reuse it.
                if (matchHolder2.c == null) {
                    matchHolder2.c = new I_2(matchHolder2);
                }
                I_2 destructured = matchHolder2.c;
                Intrinsics.checkNotNull(destructured);
                String str2 = (String) destructured.get(1);
                return h_2.h1(str2).toString();
            case 14:
                Response response = (Response) obj;
                // Anything that is not an ErrorResponse maps to null, so callers can use this as a
                // filter.
                return response instanceof ErrorResponse ? (ErrorResponse) response : null;
            default:
                // Any kind outside 0 to 14 lands here and returns 120L whatever the argument is.
                return 120L;
        }
    }
}
