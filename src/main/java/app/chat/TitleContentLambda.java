/*
 * Provides two composable bodies behind one Function2 of (Composer, changed flags), with switchId
 * choosing the body. Id 0 draws the label of a provider item in the chat model menu: subject is
 * the display name, data is that item's AiProvider and state is the selected one, and the text
 * uses the theme's bodyLarge style. Any other id draws a note editor's delete TextButton. Its
 * click action comes from deleteNoteAction, with the view model in subject, a callback in data and
 * a MutableState in state. Both bodies skip when the composer allows it and emit trace events only
 * while tracing is on.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.TextStyle;

import compose.Bridges;

import app.notes.editor.NoteEditorComposables;
import app.notes.editor.NoteEditorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleContentLambda implements Function2 {
    public final int switchId;
    public final Object subject;
    public final Object data;
    public final Object state;

    public TitleContentLambda(Object subject, Object data, Object state, int switchId) {
        this.switchId = switchId;
        this.subject = subject;
        this.data = data;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchId = this.switchId;
        if (switchId == 0) {
            Composer composer = (Composer) obj;
            int intValue = ((Number) obj2).intValue();
            if ((intValue & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-383073177, intValue, -1, "com.calnotro.android.ui.chat.ChatTopBar.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChatScreen.kt:231)");
                }
                // the selected provider is drawn in the primary color
                long color = ((AiProvider) this.data) == ((AiProvider) this.state) ? theme.AppColors.primary : theme.AppColors.onSurface;
                // The nested trace pair wraps the read of the typography from LocalTypography, the
                // value MaterialTheme provides; the label then takes its bodyLarge style.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-942794935, 0, -1, "androidx.compose.material3.MaterialTheme.<get-typography> (MaterialTheme.kt:91)");
                }
                Typography typography = (Typography) composer.consume(TypographyKt.getLocalTypography());
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                TextStyle textStyle = typography.getBodyLarge();
                // Only the text, the color and the style are supplied; every other text option is
                // left at its default.
                Bridges.Text((String) this.subject, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        } else {
            Composer composer2 = (Composer) obj;
            int intValue2 = ((Number) obj2).intValue();
            if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-790970130, intValue2, -1, "com.calnotro.android.ui.notes.NoteEditorScreen.<anonymous> (NoteEditorScreen.kt:263)");
                }
                composer2.startReplaceGroup(-791517808);
                // The delete action is rebuilt when the view model instance or the callback
                // changes, or on first composition. Otherwise it is reused, so recomposing does
                // not create a new handler.
                boolean changedInstance = composer2.changedInstance((NoteEditorViewModel) this.subject);
                Function0 callback = (Function0) this.data;
                boolean changed = changedInstance | composer2.changed(callback);
                Object rememberedValue = composer2.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = ActionHandlerKt.deleteNoteAction((NoteEditorViewModel) this.subject, callback, (MutableState) this.state);
                    composer2.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer2.endReplaceGroup();
                // The button's content is the shared delete label from NoteEditorComposables.
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) NoteEditorComposables.deleteLabelLambda, composer2, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
