package app.notes.editor;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;

import app.chat.StateUpdater;
import components.TopBarAction;
import components.TopBarIcon;

import functions.ComposableFunction0;
import functions.ComposableFunction3;

import ui.NoteWriter;

import support.Checks;
import support.Outlined;

import layout.BoxDefaults;
import layout.BoxHelper;
import layout.ContentPadding;
import layout.LayoutPolicy;

import modifiers.Alignments;
import modifiers.ComposedModifierHelper;
import modifiers.ModifierChain;

import nodes.BlockSetter;
import nodes.LayoutNodeHolder;
import nodes.NodeFactories;
import nodes.RenderNodeFactory;

import java.util.List;

import kotlin.jvm.functions.Function1;

import core.VoidResult;

/**
 * Scaffold body: a box padded by the scaffold insets, holding the top bar, a badge, and either the
 * empty state or the note list.
 */
public final class NotesScaffoldContent implements ComposableFunction3 {
    public final ComposableFunction0 $menuAction;
    public final Function1 $onNoteSelected;
    public final MutableState $selectedState;
    public final ComposableFunction0 $searchAction;
    public final State $uiState;

    public NotesScaffoldContent(ComposableFunction0 searchAction, ComposableFunction0 menuAction, Function1 onNoteSelected, State uiState, MutableState selectedState) {
        this.$searchAction = searchAction;
        this.$menuAction = menuAction;
        this.$onNoteSelected = onNoteSelected;
        this.$uiState = uiState;
        this.$selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object paddingObj, Object composerObj, Object changedObj) {
        ContentPadding padding = (ContentPadding) paddingObj;
        Composer $composer = (Composer) composerObj;
        int $dirty = ((Number) changedObj).intValue();
        Checks.checkNotNullParameter(padding, "padding");
        // Padding bits are 0, so its change status is unknown. Ask the composer and record 4
        // (changed) or 2 (same).
        if (($dirty & 6) == 0) {
            $dirty |= $composer.changed(padding) ? 4 : 2;
        }
        // 19 = 16|2|1. A value of 18 needs bits 16 and 2 set with force bit 1 clear. Only then, if
        // the composer allows it, is the group skipped.
        if ((($dirty & 19) == 18 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1703619083, $dirty, -1, "com.calnotro.android.ui.notes.NotesListScreen.<anonymous> (NotesListScreen.kt:81)");
            }
            Composer $composer2 = $composer;
            ModifierChain paddingFromValuesUnary = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c, padding);
            LayoutPolicy measurePolicy = BoxHelper.rememberBox(BoxDefaults.STANDARD, Alignments.TOP_START, $composer2, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap compositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            ModifierChain modifier = ComposedModifierHelper.materialize($composer2, paddingFromValuesUnary);
            LayoutNodeHolder.companion.getClass();
            RenderNodeFactory constructor = NodeFactories.constructor;
            // A layout node needs an applier. Without one, invalidApplier reports the error before
            // any node is created.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer2.startReusableNode();
            // Create the node on first insertion. On recomposition, reuse the existing node.
            if ($composer.getInserting()) {
                $composer2.createNode(constructor);
            } else {
                $composer2.useNode();
            }
            Composer constructor_impl = Updater.constructor_impl($composer2);
            Updater.set_impl_2(constructor_impl, measurePolicy, NodeFactories.setMeasurePolicy);
            Updater.set_impl_2(constructor_impl, compositionLocalMap, NodeFactories.setCompositionLocals);
            BlockSetter setHash = NodeFactories.setCompositeKeyHash;
            // Write the key hash only when inserting or when the stored value differs, so
            // unchanged recompositions skip the setter.
            if (constructor_impl.getInserting() || !Checks.areEqual(constructor_impl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                Outlined.applyCompositeKeyHash(compositeKeyHash, constructor_impl, compositeKeyHash, setHash);
            }
            Updater.set_impl_2(constructor_impl, modifier, NodeFactories.setModifier);
            Composer $composer3 = $composer2;
            NoteWriter.TopAppBar("Notes", null, new TopBarAction(TopBarIcon.SEARCH, "Search", this.$searchAction), new TopBarAction(TopBarIcon.MENU, "Menu", this.$menuAction), null, $composer3, 6, 18);
            NoteWriter.Badge(this.$searchAction, $composer3, ((NotesListState) this.$uiState.getValue()).total, 0);
            // Separate group keys for the empty and list branches keep their slots apart when
            // total switches between zero and non-zero.
            if (((NotesListState) this.$uiState.getValue()).total == 0) {
                $composer.startReplaceGroup(46605939);
                NoteWriter.EmptyState($composer3, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(46661801);
                List pinned = ((NotesListState) this.$uiState.getValue()).pinned;
                List recent = ((NotesListState) this.$uiState.getValue()).recent;
                $composer.startReplaceGroup(1802626487);
                MutableState mutableState = this.$selectedState;
                Object remembered = $composer.rememberedValue();
                // No invalidation check here. The StateUpdater is built once at this position and
                // keeps the first selectedState it saw.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new StateUpdater(mutableState, 1);
                    $composer.updateRememberedValue(remembered);
                }
                $composer.endReplaceGroup();
                NoteWriter.NoteList(pinned, recent, this.$onNoteSelected, (Function1) remembered, $composer, 3072);
                $composer.endReplaceGroup();
            }
            // Closes the node opened by startReusableNode. Start and end calls on every path above
            // must stay balanced.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return VoidResult.INSTANCE;
    }
}
