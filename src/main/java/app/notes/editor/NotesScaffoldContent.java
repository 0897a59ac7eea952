/*
 * Renders the notes screen body for the padding it receives by opening a full-size column layout
 * node and filling it with the top bar, the search pill and either an empty view or the note
 * lists. The captured callbacks and state holders are fixed at construction. The ui state is read
 * each time the body runs, so its latest total and lists decide which branch shows. A selection
 * updater built from the shared selected-state holder is remembered at this call site and passed
 * to the list along with the note-selected callback.
 */
package app.notes.editor;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.chat.StateUpdater;
import components.TopBarAction;
import components.TopBarIcon;

import compose.Bridges;

import ui.NotesListViews;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Scaffold body: a column padded by the scaffold insets, holding the top bar, a badge, and either the
 * empty state or the note list.
 */
public final class NotesScaffoldContent implements Function3 {
    public final Function0 $menuAction;
    public final Function1 $onNoteSelected;
    public final MutableState $selectedState;
    public final Function0 $searchAction;
    public final State $uiState;

    public NotesScaffoldContent(Function0 searchAction, Function0 menuAction, Function1 onNoteSelected, State uiState, MutableState selectedState) {
        this.$searchAction = searchAction;
        this.$menuAction = menuAction;
        this.$onNoteSelected = onNoteSelected;
        this.$uiState = uiState;
        this.$selectedState = selectedState;
    }

    /**
     * Receives the scaffold padding, the composer and the change flags as plain objects, and
     * always returns Unit.
     */
    @Override
    public final Object invoke(Object paddingObj, Object composerObj, Object changedObj) {
        PaddingValues padding = (PaddingValues) paddingObj;
        Composer $composer = (Composer) composerObj;
        int $dirty = ((Number) changedObj).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // When the caller gave no change information for padding, the composer is asked whether
        // padding changed, and 4 or 2 is recorded accordingly.
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(padding) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18 and the composer reports it is
        // skipping; otherwise everything below runs.
        if ((($dirty & 19) == 18 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1703619083, $dirty, -1, "com.calnotro.android.ui.notes.NotesListScreen.<anonymous> (NotesListScreen.kt:81)");
            }
            // The column first fills the available size and is then inset by the scaffold padding,
            // so the padding applies inside that full-size area.
            Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1f), padding);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier($composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Fails early when the composer has no applier, because no node can be created or
            // reused without one.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A new layout node is created only while inserting, and later passes reuse the
            // existing one; either way it must be closed by endNode after the children.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            Composer updater = Bridges.constructorImpl($composer);
            Bridges.set(updater, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.set(updater, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The measure policy, locals and modifier are always pushed into the node, but the key
            // hash is reapplied only when inserting or when the remembered hash differs.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                Bridges.applyCompositeKeyHash(compositeKeyHash, updater, compositeKeyHash, setHash);
            }
            Bridges.set(updater, modifier, ComposeUiNode.Companion.getSetModifier());
            NotesListViews.TopAppBar("Notes", null, new TopBarAction(TopBarIcon.SEARCH, "Search", this.$searchAction), new TopBarAction(TopBarIcon.MENU, "Menu", this.$menuAction), null, $composer, 6, 18);
            // The pill and the branch below read total from the same state, so a total of 0 shows
            // only the empty view even if the lists hold notes.
            NotesListViews.SearchPill(this.$searchAction, ((NotesListState) this.$uiState.getValue()).total, $composer, 0);
            if (((NotesListState) this.$uiState.getValue()).total == 0) {
                // Separate replace groups keep the empty and list branches apart, so switching
                // between them replaces the content instead of reusing it.
                $composer.startReplaceGroup(46605939);
                NotesListViews.EmptyState($composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(46661801);
                List pinned = ((NotesListState) this.$uiState.getValue()).pinned;
                List recent = ((NotesListState) this.$uiState.getValue()).recent;
                // The StateUpdater wrapping selectedState is created on the first pass and read
                // back from the composer afterwards, so NoteList receives the same instance on
                // every recomposition.
                $composer.startReplaceGroup(1802626487);
                MutableState mutableState = this.$selectedState;
                Object remembered = $composer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new StateUpdater(mutableState, 1);
                    $composer.updateRememberedValue(remembered);
                }
                $composer.endReplaceGroup();
                NotesListViews.NoteList(pinned, recent, this.$onNoteSelected, (Function1) remembered, $composer, 3072);
                $composer.endReplaceGroup();
            }
            // Closes the column node opened by startReusableNode, after all children have been
            // emitted.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
