/*
 * Renders one row of a lazy list for a given index, using kind to choose which element type to
 * read from items and which row composable to draw. Each call first works out from the changed
 * bitmask whether scope and index changed, then either skips or fetches the element, casts it and
 * draws the row inside a replace group. Click callbacks that wrap onAction with the current
 * element are cached in the composer and rebuilt only when onAction or the element changes. The
 * chat message case passes onAction straight through instead.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.data.store.StoreEntry;
import components.Backlink;
import callbacks.ItemClickAction;
import com.calnotro.android.data.model.ChatMessage;
import com.calnotro.android.data.model.Note;
import components.ListRows;
import linkviews.BacklinkViews;
import app.notes.editor.NoteClickAction;
import ui.ChatComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * One item-content lambda shared by several lazy lists. kind fixes the element type of items and
 * the row that is drawn: 0 ChatMessage, 1 Backlink, 2 and 3 Note, any other value StoreEntry. A
 * list holding another type fails at the cast after get.
 */
public final class LazyItemContentLambda extends Lambda implements Function4 {

    // Selects which kind of row is rendered for each list item
    public final int kind;
    /**
     * Read by index on every composition; the index Compose passes must be in range, or get
     * throws.
     */
    public final List items;
    /**
     * Callback shared by all rows; each branch either wraps it or passes it on, and a change to it
     * rebuilds the cached click actions.
     */
    public final Function1 onAction;

    /**
     * super(4) declares the lambda's arity: scope, index, composer and changed bits.
     */
    public LazyItemContentLambda(List items, Function1 onAction, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changed) {
        // Every branch repeats the same skip logic, then differs in element type, group keys,
        // click wrapper and row arguments.
        switch (this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Number index = (Number) indexArg;
                Composer composer = (Composer) composerArg;
                Number changed2 = (Number) changed;
                int changed3 = changed2.intValue();

                // Bits 6 hold the scope state; when they are clear the composer is asked, setting
                // 4 if scope changed and 2 if not.
                if ((changed3 & 6) == 0) {

                    changed3 |= ((composer.changed((Object) scope)) ? 4 : 2);
                }

                // Bits 48 do the same for the index: 32 if it changed, 16 if not.
                if ((changed3 & 48) == 0) {

                    changed3 |= ((composer.changed(index.intValue())) ? 32 : 16);
                }

                // The row is skipped only when the masked value is 146 and the composer allows
                // skipping. From an incoming 0 with scope and index unchanged, changed3 is 2 | 16
                // = 18, and 18 & 147 is 18, so the row draws; a skip also needs bit 128 from the
                // caller.
                if (((changed3 & 147) == 146 && (composer.getSkipping()))) {

                    composer.skipToGroupEnd();
                } else {

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart((int) -632812321, (int) changed3, (int) -1, (String) "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");

                    }

                    // The element is fetched again each time the row composes, so a replaced
                    // element at the same index shows on the next pass.
                    ChatMessage message = (ChatMessage) this.items.get(index.intValue());


                    composer.startReplaceGroup((int) -1233164874);

                    // No cached wrapper here: the message row receives the list's onAction
                    // instance itself.
                    ChatComposables.ChatMessageItem(message, (Function1) this.onAction, composer, (int) 0);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Number index = (Number) indexArg;
                Composer composer = (Composer) composerArg;
                Number changed2 = (Number) changed;
                int changed3 = changed2.intValue();

                if ((changed3 & 6) == 0) {

                    changed3 |= ((composer.changed((Object) scope)) ? 4 : 2);
                }

                if ((changed3 & 48) == 0) {

                    changed3 |= ((composer.changed(index.intValue())) ? 32 : 16);
                }

                if (((changed3 & 147) == 146 && (composer.getSkipping()))) {

                    composer.skipToGroupEnd();
                } else {

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart((int) -632812321, (int) changed3, (int) -1, (String) "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");

                    }

                    Backlink backlink = (Backlink) this.items.get(index.intValue());


                    composer.startReplaceGroup((int) 1546253715);
                    composer.startReplaceGroup((int) 49880298);
                    // The two changes are joined with | rather than ||, so changed is called for
                    // both values on every pass and the slot reads stay in step.
                    boolean invalid = ((composer.changed((Object) this.onAction)) | (composer.changed((Object) backlink)));


                    Object remembered;
                    remembered = composer.rememberedValue();
                    // The empty branch keeps the remembered action; a new one is made only when
                    // onAction or backlink changed, or when the slot is empty.
                    if ((!(invalid) && (remembered != Composer.Companion.getEmpty()))) {

                    } else {

                        // ItemClickAction variant 2 binds this backlink to onAction, and
                        // BacklinkItem receives the result as a no-argument click.
                        Object created = new ItemClickAction((Function1) this.onAction, backlink, (int) 2);

                        composer.updateRememberedValue((Object) created);
                        remembered = created;
                    }
                    Function0 action = (Function0) remembered;

                    composer.endReplaceGroup();
                    BacklinkViews.BacklinkItem(backlink, action, composer, (int) 0);
                    composer.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Number index = (Number) indexArg;
                Composer composer = (Composer) composerArg;
                Number changed2 = (Number) changed;
                int changed3 = changed2.intValue();

                if ((changed3 & 6) == 0) {

                    changed3 |= ((composer.changed((Object) scope)) ? 4 : 2);
                }

                if ((changed3 & 48) == 0) {

                    changed3 |= ((composer.changed(index.intValue())) ? 32 : 16);
                }

                if (((changed3 & 147) == 146 && (composer.getSkipping()))) {

                    composer.skipToGroupEnd();
                } else {
                    String subtitle;

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart((int) -632812321, (int) changed3, (int) -1, (String) "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");

                    }

                    Note note = (Note) this.items.get(index.intValue());


                    composer.startReplaceGroup((int) -294540721);
                    String noteTitle = note.title;
                    // A blank title such as "" or "   " shows as Untitled; any other title is
                    // shown unchanged.
                    String displayTitle = StringsKt.isBlank(noteTitle) ? "Untitled" : noteTitle;

                    subtitle = ChatComposables.noteSnippet(note);

                    composer.startReplaceGroup(1791619379);

                    Object cached = this.onAction;
                    // cached holds onAction and then the note in turn; both comparisons are kept
                    // and joined with | below.
                    boolean invalid = composer.changed((Object) cached);

                    cached = note;
                    boolean invalid2 = composer.changed((Object) cached);
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;

                    if ((invalid | invalid2) || remembered == companion.getEmpty()) {
                        // NoteClickAction variant 0 here, while case 3 builds variant 1 for the
                        // same callback and note.
                        Object created = new NoteClickAction(this.onAction, note, (int) 0);
                        remembered = created;

                        composer.updateRememberedValue((Object) created);

                    }

                    Function0 clickAction = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The fourth argument is true here and false in case 3, and the trailing flag
                    // ints differ as well.
                    ListRows.ListRow(displayTitle, subtitle, null, true, clickAction, null, null, composer, (int) 3072, (int) 100);
                    composer.endReplaceGroup();


                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            case 3: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Number index = (Number) indexArg;
                Composer composer = (Composer) composerArg;
                Number changed2 = (Number) changed;
                int changed3 = changed2.intValue();

                if ((changed3 & 6) == 0) {

                    changed3 |= ((composer.changed((Object) scope)) ? 4 : 2);
                }

                if ((changed3 & 48) == 0) {

                    changed3 |= ((composer.changed(index.intValue())) ? 32 : 16);
                }

                if (((changed3 & 147) == 146 && (composer.getSkipping()))) {

                    composer.skipToGroupEnd();
                } else {
                    String subtitle;

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart((int) -632812321, (int) changed3, (int) -1, (String) "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");

                    }

                    Note note = (Note) this.items.get(index.intValue());


                    // Same steps as case 2 except for the group keys, the NoteClickAction variant
                    // and the row's arguments.
                    composer.startReplaceGroup((int) -294166830);
                    String noteTitle = note.title;
                    String displayTitle = StringsKt.isBlank(noteTitle) ? "Untitled" : noteTitle;

                    subtitle = ChatComposables.noteSnippet(note);

                    composer.startReplaceGroup(1791630355);

                    Object cached = this.onAction;
                    boolean invalid = composer.changed((Object) cached);

                    cached = note;
                    boolean invalid2 = composer.changed((Object) cached);
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;

                    if ((invalid | invalid2) || remembered == companion.getEmpty()) {
                        Object created = new NoteClickAction(this.onAction, note, (int) 1);
                        remembered = created;

                        composer.updateRememberedValue((Object) created);

                    }

                    Function0 clickAction = (Function0) remembered;
                    composer.endReplaceGroup();
                    ListRows.ListRow(displayTitle, subtitle, null, false, clickAction, null, null, composer, (int) 0, (int) 108);
                    composer.endReplaceGroup();


                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Number index = (Number) indexArg;
                Composer composer = (Composer) composerArg;
                Number changed2 = (Number) changed;
                int changed3 = changed2.intValue();

                if ((changed3 & 6) == 0) {

                    changed3 |= ((composer.changed((Object) scope)) ? 4 : 2);
                }

                if ((changed3 & 48) == 0) {

                    changed3 |= ((composer.changed(index.intValue())) ? 32 : 16);
                }

                if (((changed3 & 147) == 146 && (composer.getSkipping()))) {

                    composer.skipToGroupEnd();
                } else {
                    String entryTitle;

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart((int) -632812321, (int) changed3, (int) -1, (String) "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");

                    }

                    // Any kind outside 0 to 3 reaches this branch, so an unexpected kind reads
                    // items as StoreEntry.
                    StoreEntry entry = (StoreEntry) this.items.get(index.intValue());


                    composer.startReplaceGroup((int) -1658101068);
                    entryTitle = entry.title;


                    composer.startReplaceGroup(-1854599147);

                    Object cached = this.onAction;
                    boolean invalid = composer.changed((Object) cached);

                    cached = entry;
                    boolean invalid2 = composer.changed((Object) cached);
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;

                    if ((invalid | invalid2) || remembered == companion.getEmpty()) {
                        // ItemClickAction variant 4 binds the entry, where variant 2 of the same
                        // class serves backlinks.
                        Object created = new ItemClickAction(this.onAction, entry, (int) 4);
                        remembered = created;

                        composer.updateRememberedValue((Object) created);

                    }

                    Function0 clickAction = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The entry's title and content become the row's title and subtitle, with no
                    // blank-title substitution as in the note cases.
                    ListRows.ListRow(entryTitle, entry.content, null, false, clickAction, null, null, composer, (int) 0, (int) 108);
                    composer.endReplaceGroup();


                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                // Every branch returns Unit; the row is drawn as a side effect on the composer.
                return Unit.INSTANCE;
            }
        }
    }
}
