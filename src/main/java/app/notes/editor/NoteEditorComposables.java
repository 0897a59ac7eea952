package app.notes.editor;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Lambdas are built once when the class loads, each with a fixed key, and every composition shares
 * them.
 */
public abstract class NoteEditorComposables {
    public static final ComposableLambda noteEditorSlotA = ComposableLambdaKt.composableLambdaInstance(1811912815, false, ComposableSingletons.NOTE_EDITOR_SLOT_A);
    public static final ComposableLambda noteEditorSlotB = ComposableLambdaKt.composableLambdaInstance(-2112219240, false, ComposableSingletons.NOTE_EDITOR_SLOT_B);
    public static final ComposableLambda noteEditorSlotC = ComposableLambdaKt.composableLambdaInstance(1841069142, false, ComposableSingletons.NOTE_EDITOR_SLOT_C);
    public static final ComposableLambda noteEditorSlotD = ComposableLambdaKt.composableLambdaInstance(1670229685, false, ComposableSingletons.NOTE_EDITOR_SLOT_D);
    /**
     * Keys here and for cancelLabelLambda must equal the traceEventStart keys in
     * ComposableSingletonLambda cases 0 and 1.
     */
    public static final ComposableLambda deleteLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1821499119, false, ComposableSingletonLambda.DELETE_LABEL);
    public static final ComposableLambda cancelLabelLambda = ComposableLambdaKt.composableLambdaInstance(-1251227313, false, ComposableSingletonLambda.CANCEL_LABEL);
    public static final ComposableLambda noteEditorSlotG = ComposableLambdaKt.composableLambdaInstance(349573482, false, ComposableSingletons.NOTE_EDITOR_SLOT_G);
    public static final ComposableLambda noteEditorSlotH = ComposableLambdaKt.composableLambdaInstance(634709385, false, ComposableSingletons.NOTE_EDITOR_SLOT_H);
}
