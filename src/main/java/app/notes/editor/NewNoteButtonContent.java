/*
 * Draws the notes list's new-note button in the Scaffold's floating-button slot. It skips when its
 * inputs are unchanged and the composer allows it. Otherwise, inside a replace group, it remembers
 * an ActionRunner keyed on the view model and the click callback, then passes that runner to
 * NotesListViews.NewNoteButton. Reusing one ActionRunner across recompositions hands the button an
 * unchanged click action.
 */
package app.notes.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.auth.ActionRunner;

import ui.NotesListViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The notes list screen's floating action button. It builds a remembered click action and hands
 * it to NotesListViews.NewNoteButton.
 */
public final class NewNoteButtonContent implements Function2 {
    public final NotesViewModel viewModel;
    public final Function1 onNoteClick;

    public NewNoteButtonContent(NotesViewModel viewModel, Function1 onNoteClick) {
        this.viewModel = viewModel;
        this.onNoteClick = onNoteClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer $composer = (Composer) composerObj;
        // Only the lowest two bits are read. A 2 with a skipping composer skips, while 0 or 1 runs
        // the body.
        int $changed = ((Number) changedObj).intValue();
        // Low bits equal to 2 mean no input changed. If the composer can also skip, the previous
        // output is kept.
        if ((($changed & 3) == 2 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing runs only while a composition trace is recording, and the start here is
                // paired with the end below.
                ComposerKt.traceEventStart(741016509, $changed, -1, "com.calnotro.android.ui.notes.NotesListScreen.<anonymous> (NotesListScreen.kt:78)");
            }
            // This group must be closed by the endReplaceGroup below before NewNoteButton runs, or
            // the composer's groups fall out of step.
            $composer.startReplaceGroup(1299033597);
            // Non-short-circuit | so both changed() calls always run and record their slots.
            boolean invalid = $composer.changedInstance(this.viewModel) | $composer.changed(this.onNoteClick);
            NotesViewModel notesViewModel = this.viewModel;
            Function1 onClick = this.onNoteClick;
            Object remembered = $composer.rememberedValue();
            // Build a new ActionRunner only on first composition or when the view model or the
            // callback changed. Otherwise reuse the cached one.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionRunner(4, notesViewModel, onClick);
                $composer.updateRememberedValue(remembered);
            }
            Function0 action = (Function0) remembered;
            $composer.endReplaceGroup();
            // A 0 mask passes no change information, so NewNoteButton has to compare action
            // itself.
            NotesListViews.NewNoteButton(action, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
