/*
 * Completes a partly typed link once a title is chosen. It replaces the text from the last "[["
 * before the cursor up to the cursor with "[[title]] ", moves the cursor past that insert and then
 * hides the link dialog.
 */
package app.notes.editor;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoteLinkInserter implements Function1 {
  public final NoteEditorViewModel editor;
  public final State textState;
  public final MutableState cursorState;
  public final MutableState linkDialogVisible;

  public NoteLinkInserter(final NoteEditorViewModel editor, final State textState, final MutableState cursorState, final MutableState linkDialogVisible) {
    this.editor = editor;
    this.textState = textState;
    this.cursorState = cursorState;
    this.linkDialogVisible = linkDialogVisible;
  }

  @Override
  public final Object invoke(final Object value) {
    final String title = (String) value;
    Intrinsics.checkNotNullParameter(title, "title");
    final String text = ((NoteEditorState)this.textState.getValue()).body;
    final int cursor = ((Number)this.cursorState.getValue()).intValue();
    // The cursor is clamped to the body length, so a cursor of 20 on a 12-character body uses 12.
    // It must not be negative, because substring(0, index) throws in that case.
    final int index = Math.min(cursor, text.length());
    final String beforeCursor = text.substring(0, index);
    Intrinsics.checkNotNullExpressionValue(beforeCursor, "substring(...)");
    final int linkStart = beforeCursor.lastIndexOf("[[");
    if (linkStart >= 0) {
      final String beforeLink = text.substring(0, linkStart);
      Intrinsics.checkNotNullExpressionValue(beforeLink, "substring(...)");
      String afterCursor = text.substring(index);
      Intrinsics.checkNotNullExpressionValue(afterCursor, "substring(...)");
      // Example: body "see [[No more", cursor 8 and title "Notes" give beforeLink "see " and
      // afterCursor " more". newBody becomes "see [[Notes]]  more", and the cursor moves to 19 - 5
      // = 14, just past the added space.
      final String newBody = beforeLink + "[[" + title + "]] " + afterCursor;
      this.editor.setContent(newBody);
      // The cursor goes after the inserted link, so the link check sees it closed.
      this.cursorState.setValue(newBody.length() - afterCursor.length());
    }
    // The dialog is hidden even when no "[[" precedes the cursor; in that case the body stays
    // unchanged.
    this.linkDialogVisible.setValue(Boolean.FALSE);
    return Unit.INSTANCE;
  }
}
