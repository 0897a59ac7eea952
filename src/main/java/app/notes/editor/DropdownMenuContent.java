/*
 * Fills the editor's overflow dropdown with five items, in this order: insert link, checklist
 * item, a source/preview toggle, voice input and delete. For each item, invoke first looks up a
 * click handler in the composer's slot table inside its own replace group. It builds a new handler
 * only when the slot is empty or a key that handler depends on has changed, then passes the label
 * and handler to DropdownMenuItem. Every handler is given showMenu, and the toggle and delete
 * handlers clear it, so picking either one closes the menu.
 */
package app.notes.editor;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.auth.ActionRunner;
import app.chat.ActionHandlerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content lambda of a DropdownMenu, called with the menu's ColumnScope, the Composer and the
 * change flags; the constructor only stores the captured view model, callback and state holders
 * for invoke to hand on.
 */
public final class DropdownMenuContent implements Function3 {
    public final NoteEditorViewModel $viewModel;
    /**
     * Passed to the link and checklist handlers and used as one of their remember keys, so a
     * different State instance rebuilds both handlers.
     */
    public final State<NoteEditorState> $editorState$delegate;
    public final Function0 $onVoice;
    public final MutableState<Boolean> $showMenu$delegate;
    public final MutableState<Boolean> $showPalette$delegate;
    public final MutableState<String> $pendingText$delegate;
    public final MutableState<Boolean> $isSourceMode$delegate;
    public final MutableState<Boolean> $showDialog$delegate;

    public DropdownMenuContent(NoteEditorViewModel viewModel, State editorState, Function0 onVoice, MutableState showMenu, MutableState showPalette, MutableState pendingText, MutableState isSourceMode, MutableState showDialog) {
        this.$viewModel = viewModel;
        this.$editorState$delegate = editorState;
        this.$onVoice = onVoice;
        this.$showMenu$delegate = showMenu;
        this.$showPalette$delegate = showPalette;
        this.$pendingText$delegate = pendingText;
        this.$isSourceMode$delegate = isSourceMode;
        this.$showDialog$delegate = showDialog;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // When the change flags mark nothing as new and the composer allows skipping, the previous
        // output is kept and none of the five items is recomposed.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-79466945, changed, -1, "com.calnotro.android.ui.notes.NoteEditorScreen.<anonymous>.<anonymous> (NoteEditorScreen.kt:195)");
            }
            Function2 insertLinkLabel = NoteEditorComposables.insertLinkLabel;
            composer.startReplaceGroup(1959734681);
            NoteEditorViewModel viewModel = this.$viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            State<NoteEditorState> editorState = this.$editorState$delegate;
            // The non-short-circuit | makes both changed checks run on every pass, so each keeps
            // its stored comparison value current; with || a true first check would skip the
            // second.
            boolean linkKeysChanged = viewModelChanged | composer.changed(editorState);
            Object linkRemembered = composer.rememberedValue();
            MutableState<Boolean> showMenu = this.$showMenu$delegate;
            // The handler is rebuilt when the view model or editorState key changed, or when the
            // slot still holds the empty marker on first composition; otherwise the stored
            // InsertLinkAction is reused.
            if (linkKeysChanged || linkRemembered == Composer.Companion.getEmpty()) {
                InsertLinkAction linkAction = new InsertLinkAction(viewModel, showMenu, editorState, this.$showPalette$delegate, this.$pendingText$delegate);
                composer.updateRememberedValue(linkAction);
                linkRemembered = linkAction;
            }
            Function0 insertLinkAction = (Function0) linkRemembered;
            composer.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem(insertLinkLabel, insertLinkAction, null, null, null, false, null, null, null, composer, 6, 508);
            Function2 checklistLabel = NoteEditorComposables.checklistItemLabel;
            composer.startReplaceGroup(1959746924);
            boolean checklistKeysChanged = composer.changedInstance(viewModel) | composer.changed(editorState);
            Object checklistRemembered = composer.rememberedValue();
            if (checklistKeysChanged || checklistRemembered == Composer.Companion.getEmpty()) {
                // Uses the same key pair as the link item, but the handler comes from
                // ActionHandlerKt.insertChecklistAction instead of a direct constructor.
                checklistRemembered = ActionHandlerKt.insertChecklistAction(viewModel, showMenu, editorState);
                composer.updateRememberedValue(checklistRemembered);
            }
            Function0 checklistAction = (Function0) checklistRemembered;
            composer.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem(checklistLabel, checklistAction, null, null, null, false, null, null, null, composer, 6, 508);
            MutableState<Boolean> isSourceMode = this.$isSourceMode$delegate;
            // The label is a remembered composable lambda that reads isSourceMode itself, so its
            // text can follow the flag without the menu item being rebuilt.
            Function2 toggleLabel = ComposableLambdaKt.rememberComposableLambda(2011908599, true, new ToggleLabelContent(isSourceMode, 0), composer, 54);
            composer.startReplaceGroup(1959756052);
            Object toggleRemembered = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // No keys here: the handler captures only the two MutableState holders, so it is
            // created on first composition and reused afterwards; mode 0 closes the menu and flips
            // isSourceMode.
            if (toggleRemembered == companion.getEmpty()) {
                toggleRemembered = new FlagToggleAction(showMenu, isSourceMode, 0);
                composer.updateRememberedValue(toggleRemembered);
            }
            Function0 toggleAction = (Function0) toggleRemembered;
            composer.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem(toggleLabel, toggleAction, null, null, null, false, null, null, null, composer, 54, 508);
            Function2 voiceLabel = NoteEditorComposables.voiceInputLabel;
            composer.startReplaceGroup(1959763116);
            Function0 onVoice = this.$onVoice;
            // Only onVoice is a key, so a new callback from the caller rebuilds the action.
            boolean onVoiceChanged = composer.changed(onVoice);
            Object voiceRemembered = composer.rememberedValue();
            if (onVoiceChanged || voiceRemembered == companion.getEmpty()) {
                voiceRemembered = new ActionRunner(3, onVoice, showMenu);
                composer.updateRememberedValue(voiceRemembered);
            }
            Function0 voiceAction = (Function0) voiceRemembered;
            composer.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem(voiceLabel, voiceAction, null, null, null, false, null, null, null, composer, 6, 508);
            Function2 deleteLabel = NoteEditorComposables.deleteNoteLabel;
            composer.startReplaceGroup(1959771117);
            Object deleteRemembered = composer.rememberedValue();
            if (deleteRemembered == companion.getEmpty()) {
                // Mode 1 deletes nothing itself: it only closes the menu and sets showDialog to
                // true.
                deleteRemembered = new FlagToggleAction(showMenu, this.$showDialog$delegate, 1);
                composer.updateRememberedValue(deleteRemembered);
            }
            Function0 deleteAction = (Function0) deleteRemembered;
            composer.endReplaceGroup();
            AndroidMenu_androidKt.DropdownMenuItem(deleteLabel, deleteAction, null, null, null, false, null, null, null, composer, 54, 508);
            // Closes the trace section opened at the top, and runs only while tracing is active,
            // matching the start call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
