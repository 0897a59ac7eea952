/*
 * Holds the notes list's composable lambdas as static ComposableLambda singletons. The first three
 * wrap ComposableSingletonLambda's header and spacer bodies under the same keys those bodies trace
 * with, and the last two wrap NoteLabels bodies.
 */
package app.notes.editor;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NotesListComposables {
    public static final ComposableLambda pinnedHeaderLambda = ComposableLambdaKt.composableLambdaInstance(625869654, false, ComposableSingletonLambda.PINNED_HEADER);
    public static final ComposableLambda recentHeaderLambda = ComposableLambdaKt.composableLambdaInstance(630624575, false, ComposableSingletonLambda.RECENT_HEADER);
    public static final ComposableLambda notesListSpacerLambda = ComposableLambdaKt.composableLambdaInstance(-1746908207, false, ComposableSingletonLambda.NOTES_LIST_SPACER);
    public static final ComposableLambda copyTextLabel = ComposableLambdaKt.composableLambdaInstance(1426172575, false, NoteLabels.COPY_TEXT_LABEL);
    public static final ComposableLambda deleteLabel = ComposableLambdaKt.composableLambdaInstance(-2106913410, false, NoteLabels.DELETE_LABEL);
}
