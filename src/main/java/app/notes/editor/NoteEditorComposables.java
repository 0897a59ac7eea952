/*
 * Holds the editor screen's composable lambdas as static ComposableLambda singletons, created once
 * when the class loads so every composition reuses the same instances. Each one wraps a Function3
 * body under a fixed key with the tracked flag off.
 */
package app.notes.editor;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NoteEditorComposables {
    public static final ComposableLambda insertLinkLabel = ComposableLambdaKt.composableLambdaInstance(1811912815, false, NoteLabels.INSERT_LINK_LABEL);
    public static final ComposableLambda checklistItemLabel = ComposableLambdaKt.composableLambdaInstance(-2112219240, false, NoteLabels.CHECKLIST_ITEM_LABEL);
    public static final ComposableLambda voiceInputLabel = ComposableLambdaKt.composableLambdaInstance(1841069142, false, NoteLabels.VOICE_INPUT_LABEL);
    public static final ComposableLambda deleteNoteLabel = ComposableLambdaKt.composableLambdaInstance(1670229685, false, NoteLabels.DELETE_NOTE_LABEL);
    /**
     * The Delete and Cancel wrappers use the same keys that ComposableSingletonLambda cases 0 and
     * 1 pass to traceEventStart, so wrapper and body carry one key.
     */
    public static final ComposableLambda deleteLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1821499119, false, ComposableSingletonLambda.DELETE_LABEL);
    public static final ComposableLambda cancelLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1251227313, false, ComposableSingletonLambda.CANCEL_LABEL);
    public static final ComposableLambda deleteDialogTitle = ComposableLambdaKt.composableLambdaInstance(349573482, false, NoteLabels.DELETE_DIALOG_TITLE);
    public static final ComposableLambda deleteDialogText = ComposableLambdaKt.composableLambdaInstance(634709385, false, NoteLabels.DELETE_DIALOG_TEXT);
}
