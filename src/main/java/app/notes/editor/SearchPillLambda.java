/*
 * Holds the click action, the count and the change flags from one SearchPill call, so that call
 * can be run again later with the same inputs.
 */
package app.notes.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.NotesListViews;

// Recompose callback that re-runs NotesListViews.SearchPill with refreshed change flags.
public final class SearchPillLambda implements Function2 {
    public final Function0 $onClick;
    public final int $count;
    public final int $$changed;

    public SearchPillLambda(int count, int changed, Function0 onClick) {
        this.$onClick = onClick;
        this.$count = count;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer $composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Sets the lowest bit of the stored flags before passing them through updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        NotesListViews.SearchPill(this.$onClick, this.$count, $composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
