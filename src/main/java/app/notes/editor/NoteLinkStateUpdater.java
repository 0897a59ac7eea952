package app.notes.editor;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * From the text before the cursor, decides whether the link dialog shows and which partial title
 * it holds.
 */
public final class NoteLinkStateUpdater extends X2.i implements e3.d_2 {
  public final MutableState $cursorState;
  public final MutableState $linkDialogVisibleState;
  public final MutableState $linkTitleState;
  public final State $noteTextState;

  public NoteLinkStateUpdater(State noteTextState, MutableState cursorState, MutableState linkTitleState, MutableState linkDialogVisibleState, V2.d_2 completion) {
    super(2, completion);
    this.$noteTextState = noteTextState;
    this.$cursorState = cursorState;
    this.$linkTitleState = linkTitleState;
    this.$linkDialogVisibleState = linkDialogVisibleState;
  }

  @Override
  public final V2.d_2 create(final Object value, final V2.d_2 completion) {
    // Each run gets a fresh instance that shares the same four states.
    return new NoteLinkStateUpdater(this.$noteTextState, this.$cursorState, this.$linkTitleState, this.$linkDialogVisibleState, completion);
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    return ((NoteLinkStateUpdater)this.create((p3.y_2) p1, (V2.d_2) p2)).invokeSuspend(R2.o_2.a);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    h3.a_2.b0($result);
    final String text = ((NoteEditorState)this.$noteTextState.getValue()).body;
    final int cursor = ((Number)this.$cursorState.getValue()).intValue();
    // The cursor is clamped to the body length so substring cannot run past the end.
    String substring = text.substring(0, Math.min(cursor, text.length()));
    f3.l_2.e(substring, "substring(...)");
    if (n3.h_2.T0(substring, "[[", 6) >= 0) {
      substring = substring.substring(n3.h_2.T0(substring, "[[", 6));
      f3.l_2.e(substring, "substring(...)");
      // The branch that opens the dialog sets the title first, so it never opens showing an older
      // title.
      if (!n3.h_2.L0(substring, "]]")) {
        // Adding 2 skips the two "[[" characters. If the search returns 0 for "[[ab", the title is
        // "ab".
        substring = substring.substring(n3.h_2.T0(substring, "[[", 6) + 2);
        f3.l_2.e(substring, "substring(...)");
        this.$linkTitleState.setValue(substring);
        O1.d_2.g(this.$linkDialogVisibleState, true);
      } else {
        O1.d_2.g(this.$linkDialogVisibleState, false);
      }
    } else {
      // With no "[[" before the cursor the dialog closes, and the last title is kept.
      O1.d_2.g(this.$linkDialogVisibleState, false);
    }
    return R2.o_2.a;
  }
}
