package app.notes.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.NoteWriter;

// Recompose callback that re-runs NoteWriter.Badge with refreshed change flags.
public final class NotesScreenLambda implements Function2 {
    public final Function0 $content;
    public final int $$changed;
    public final int $$default;

    public NotesScreenLambda(int $changed, int $default, Function0 ui) {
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
        NoteWriter.Badge(this.$content, this.$$changed, $composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
