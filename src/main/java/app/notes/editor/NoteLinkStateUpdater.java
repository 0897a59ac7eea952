/*
 * A coroutine body that uses the note body and the cursor to decide whether the link dialog should
 * show. When the text before the cursor holds an unclosed "[[", it stores the partial title and
 * opens the dialog; otherwise it hides the dialog. It has no suspension points, so each run
 * finishes within one invokeSuspend call.
 */
package app.notes.editor;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class NoteLinkStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MutableState $cursorState;
  public final MutableState $linkDialogVisibleState;
  public final MutableState $linkTitleState;
  public final State $noteTextState;

  public NoteLinkStateUpdater(State noteTextState, MutableState cursorState, MutableState linkTitleState, MutableState linkDialogVisibleState, Continuation completion) {
    super(2, completion);
    this.$noteTextState = noteTextState;
    this.$cursorState = cursorState;
    this.$linkTitleState = linkTitleState;
    this.$linkDialogVisibleState = linkDialogVisibleState;
  }

  @Override
  public final Continuation create(final Object value, final Continuation completion) {
    // Each run gets a fresh instance that shares the same four state holders, so its writes land
    // in the caller's states.
    return new NoteLinkStateUpdater(this.$noteTextState, this.$cursorState, this.$linkTitleState, this.$linkDialogVisibleState, completion);
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    return ((NoteLinkStateUpdater)this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    // If the coroutine was resumed with a failure, this rethrows it before any state is read.
    ResultKt.throwOnFailure($result);
    final String text = ((NoteEditorState)this.$noteTextState.getValue()).body;
    final int cursor = ((Number)this.$cursorState.getValue()).intValue();
    String substring = text.substring(0, Math.min(cursor, text.length()));
    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
    // Only text before the cursor counts, so a "]]" that lies after the cursor does not close the
    // link.
    if (substring.lastIndexOf("[[") >= 0) {
      substring = substring.substring(substring.lastIndexOf("[["));
      Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
      // The search is case-sensitive; an ignoreCase of false makes no difference for bracket
      // characters.
      if (!StringsKt.contains(substring, "]]", false)) {
        // The string starts with "[[", so lastIndexOf returns 0 and skipping 2 leaves the partial
        // title. For example, "see [[No" with cursor 8 gives "No", while "see [[No]] x" with
        // cursor 12 contains "]]" and hides the dialog.
        substring = substring.substring(substring.lastIndexOf("[[") + 2);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        this.$linkTitleState.setValue(substring);
        this.$linkDialogVisibleState.setValue(Boolean.TRUE);
      } else {
        this.$linkDialogVisibleState.setValue(Boolean.FALSE);
      }
    } else {
      this.$linkDialogVisibleState.setValue(Boolean.FALSE);
    }
    return Unit.INSTANCE;
  }
}
