/*
 * Small composable lambda with two branches chosen by mode. Mode 0 writes the source/preview
 * toggle label from the boolean in state. Any other mode draws a TextButton whose content is
 * NoteEditorComposables.cancelLabelLambda and whose click handler is built once around state. Both
 * branches skip their work when the change flags report nothing new and the composer can skip.
 */
package app.notes.editor;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import app.forms.ToggleStateAction;

import compose.Bridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ToggleLabelContent implements Function2 {
    public final int mode;
    /**
     * Mode 0 reads it as a Boolean; the other mode only hands it to ToggleStateAction.
     */
    public final MutableState state;

    public ToggleLabelContent(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Only the two lowest flag bits matter: the body is skipped when they read 2 and
                // the composer can skip.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2011908599, changed, -1, "com.calnotro.android.ui.notes.NoteEditorScreen.<anonymous>.<anonymous>.<anonymous> (NoteEditorScreen.kt:213)");
                    }
                    // A true state gives Switch to preview and false gives Switch to source;
                    // reading the state during composition makes the label follow later changes.
                    Bridges.Text("Switch to ".concat(((Boolean) this.state.getValue()).booleanValue() ? "preview" : "source"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-220698324, changed, -1, "com.calnotro.android.ui.notes.NoteEditorScreen.<anonymous> (NoteEditorScreen.kt:269)");
                    }
                    composer.startReplaceGroup(-791510170);
                    Object remembered = composer.rememberedValue();
                    // Created on first composition with the same state and the fixed argument 7,
                    // then reused on every later pass.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ToggleStateAction(this.state, 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) NoteEditorComposables.cancelLabelLambda, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
