package app.notes.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import functions.ComposableFunction0;
import functions.ComposableFunction2;

import ui.NoteWriter;

import core.VoidResult;

// Recompose callback that re-runs NoteWriter.Badge with refreshed change flags.
public final class NotesScreenLambda implements ComposableFunction2 {
    public final ComposableFunction0 $content;
    public final int $$changed;
    public final int $$default;

    public NotesScreenLambda(int $changed, int $default, ComposableFunction0 ui) {
        this.$content = ui;
        this.$$changed = $changed;
        this.$$default = $default;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer $composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Setting bit 1 before updateChangedFlags makes the re-run call count as changed. The
        // incoming changed argument is unboxed and then discarded.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$default | 1);
        NoteWriter.Badge(this.$content, $composer, this.$$changed, updatedFlags);
        return VoidResult.INSTANCE;
    }
}
