/*
 * Click handler for the editor menu's link entry. It hides the menu, appends the link opener to
 * the body through the view model, shows the palette and clears its query. The MutableStates are
 * the editor screen's own, so each write here recomposes that screen.
 */
package app.notes.editor;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Menu action that inserts a link marker and opens the palette. It reads the editor state when
 * clicked, not when it is built.
 */
public final class InsertLinkAction implements Function0 {
    public final NoteEditorViewModel $viewModel;
    public final MutableState<Boolean> $showMenu$delegate;
    public final State<NoteEditorState> $editorState$delegate;
    public final MutableState<Boolean> $showPalette$delegate;
    public final MutableState<String> $pendingText$delegate;

    public InsertLinkAction(NoteEditorViewModel viewModel, MutableState showMenu, State editorState, MutableState showPalette, MutableState pendingText) {
        this.$viewModel = viewModel;
        this.$showMenu$delegate = showMenu;
        this.$editorState$delegate = editorState;
        this.$showPalette$delegate = showPalette;
        this.$pendingText$delegate = pendingText;
    }

    @Override
    public final Object invoke() {
        // The menu is closed before the body is changed and the palette is shown.
        this.$showMenu$delegate.setValue(Boolean.FALSE);
        // Appends the link marker to the body before opening the palette
        String body = ((NoteEditorState) this.$editorState$delegate.getValue()).body + "[[";
        // A body "Idea" becomes "Idea[[". setContent receives the whole new string, so the opener
        // always lands at the end of the body, not at the cursor.
        this.$viewModel.setContent(body);
        // On the editor screen, showPalette turning true fires the effect that moves the cursor to
        // the body's end.
        this.$showPalette$delegate.setValue(Boolean.TRUE);
        // Pending text is reset to empty every time the palette opens.
        this.$pendingText$delegate.setValue("");
        return Unit.INSTANCE;
    }
}
