/*
 * Builds the contents of two dropdown menus behind one Function3 of (ColumnScope, Composer,
 * changed flags), with switchId choosing the menu. With id 0 it lists one item per AiProvider
 * entry, in entry order. Each item is labelled from the matching ModelInfo in the subject list,
 * drawn by TitleContentLambda, and given a remembered click action from selectProviderAction. Any
 * other id gives a note's row menu of three items (pin or unpin, copy text, delete), whose click
 * handlers come from subject, data and state. The generic fields change meaning with the id, so
 * the caller must fill each one with the type its branch casts.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.calnotro.android.data.model.Note;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;

import kotlin.jvm.internal.Intrinsics;

import models.ModelInfo;

import app.notes.editor.NotesListComposables;

import kotlin.Function;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DropdownMenuContentLambda implements Function3 {
    public final int switchId;
    /**
     * For id 0 this is the ModelInfo list; for other ids it is the click handler of the pin item.
     */
    public final Object subject;
    /**
     * For id 0 this is the callback that receives the chosen provider; otherwise it is the click
     * handler of the copy item.
     */
    public final Function data;
    /**
     * For id 0 this is the currently selected AiProvider; otherwise it is the click handler of the
     * delete item.
     */
    public final Object state;
    /**
     * For id 0 this is the MutableState handed to selectProviderAction; otherwise it is the Note
     * whose pinned flag sets the first item's label.
     */
    public final Object model;

    public DropdownMenuContentLambda(Object subject, Function data, Object state, Object model, int switchId) {
        this.switchId = switchId;
        this.subject = subject;
        this.data = data;
        this.state = state;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int switchId = this.switchId;
        if (switchId == 0) {
            ColumnScope scope = (ColumnScope) obj;
            Composer composer = (Composer) obj2;
            int intValue = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
            // Here the skip test uses the flag bits 17: only when they read 16 and the composer
            // may skip is the menu content left as it was.
            if ((intValue & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-738710403, intValue, -1, "com.calnotro.android.ui.chat.ChatTopBar.<anonymous>.<anonymous>.<anonymous> (ChatScreen.kt:226)");
                }
                for (AiProvider aiProvider : (Iterable<AiProvider>) AiProvider.getEntries()) {
                    // look up the model info whose id matches this provider
                    Iterator it = ((List) this.subject).iterator();
                    Object next;
                    // Stops at the first ModelInfo with an equal id, or sets next to null once the
                    // list runs out, which also covers an empty list.
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (!((ModelInfo) next).id.equals(aiProvider.id));
                    ModelInfo modelInfo = (ModelInfo) next;
                    // Without a match the provider's own label is shown, so an empty model list
                    // still yields one item per provider.
                    String displayName = modelInfo != null ? modelInfo.displayName : aiProvider.label;
                    // The label composable receives the display name, this provider and the
                    // selected one, so it can highlight the chosen item.
                    ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-383073177, true, new TitleContentLambda(displayName, aiProvider, (AiProvider) this.state, 0), composer, 54);
                    composer.startReplaceGroup(1298662820);
                    Function1 onSelect = (Function1) this.data;
                    // The click action is rebuilt only when the callback or the provider changes,
                    // or when nothing is remembered yet; otherwise the same Function0 is reused
                    // across recompositions.
                    boolean changed = composer.changed(onSelect) | composer.changed(aiProvider);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = ActionHandlerKt.selectProviderAction(onSelect, aiProvider, (MutableState) this.model);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 onClick = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) rememberComposableLambda, onClick, null, null, null, false, null, null, null, composer, 6, 508);
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        } else {
            ColumnScope scope2 = (ColumnScope) obj;
            Composer composer2 = (Composer) obj2;
            int intValue2 = ((Number) obj3).intValue();
            Intrinsics.checkNotNullParameter(scope2, "$this$DropdownMenu");
            if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                composer2.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1395527110, intValue2, -1, "com.calnotro.android.ui.notes.RowContextMenu.<anonymous> (NotesListScreen.kt:255)");
                }
                // The first item's label is a ComposableActionLambda with id 2, which falls to its
                // default case and shows Pin or Unpin for the note held in model.
                AndroidMenu_androidKt.DropdownMenuItem((Function2) ComposableLambdaKt.rememberComposableLambda(-166518794, true, new ComposableActionLambda((Note) this.model, 2), composer2, 54), (Function0) this.subject, null, null, null, false, null, null, null, composer2, 6, 508);
                // The copy and delete labels are shared composables; their click handlers are data
                // and state.
                AndroidMenu_androidKt.DropdownMenuItem((Function2) NotesListComposables.copyTextLabel, (Function0) this.data, null, null, null, false, null, null, null, composer2, 6, 508);
                AndroidMenu_androidKt.DropdownMenuItem((Function2) NotesListComposables.deleteLabel, (Function0) this.state, null, null, null, false, null, null, null, composer2, 6, 508);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
