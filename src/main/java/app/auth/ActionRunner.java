/*
 * Runs one of five UI callbacks picked by kind, with target and argument cast to whatever types
 * that branch expects, so a kind paired with the wrong objects fails with ClassCastException when
 * invoked. Kind 0 flips the sign-up terms flag in a view model's state flow, kind 1 opens a mail
 * app for the address awaiting verification, and kinds 2 and 3 forward to callbacks. Any other
 * kind starts note creation in a coroutine. Every branch returns Unit.INSTANCE, and nothing is
 * kept between calls beyond the three final fields.
 */
package app.auth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.notes.editor.CreateNoteAction;
import app.notes.editor.NotesViewModel;
import components.ListItem;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of several small UI actions, chosen by {@code kind}.
 */
public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RegisterViewModel registerViewModel = (RegisterViewModel) this.target;
                // The new flag is the negation of the State value, read once before the loop, so a
                // retry after a lost compareAndSet writes the same value instead of toggling
                // again.
                boolean agreed = !((SignupUiState) ((State) this.argument).getValue()).agreedToTerms;
                MutableStateFlow stateFlow = registerViewModel.uiState;
                // Re-reads the current value on each pass and retries until compareAndSet accepts the new
                // state.
                while (true) {
                    Object value = stateFlow.getValue();
                    SignupUiState signupUiState = (SignupUiState) value;
                    if (stateFlow.compareAndSet(value, SignupUiState.copy(signupUiState, null, null, null, agreed, null, null, null, false, null, false, false, 1911))) {
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                String email = ((VerifyEmailUiState) ((VerifyEmailViewModel) this.target).uiState.getValue()).email;
                Context context = (Context) this.argument;
                String domain = StringsKt.substringAfter(email, "@", "");
                String lowerDomain = domain.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerDomain, "toLowerCase(...)");
                // Known providers open their web inbox; anything else falls back to a mailto link.
                String url = (StringsKt.equals(lowerDomain, "gmail.com", false) || StringsKt.equals(lowerDomain, "googlemail.com", false)) ? "https://mail.google.com" : (StringsKt.equals(lowerDomain, "outlook.com", false) || StringsKt.equals(lowerDomain, "hotmail.com", false) || StringsKt.equals(lowerDomain, "live.com", false)) ? "https://outlook.live.com/mail" : StringsKt.equals(lowerDomain, "yahoo.com", false) ? "https://mail.yahoo.com" : (StringsKt.equals(lowerDomain, "icloud.com", false) || StringsKt.equals(lowerDomain, "me.com", false)) ? "https://www.icloud.com/mail" : "mailto:".concat(email);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // startActivity throws when no app handles the URL. The error goes to createFailure, and the
                // action still returns normally.
                try {
                    context.startActivity(intent);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.target).invoke((ListItem) this.argument);
                return Unit.INSTANCE;
            // The flag is cleared before the callback runs, so the callback already sees false.
            case 3:
                ((MutableState) this.argument).setValue(Boolean.FALSE);
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                NotesViewModel notesViewModel = (NotesViewModel) this.target;
                Function1 function1 = (Function1) this.argument;
                // A null callback throws here, before any coroutine is launched.
                Intrinsics.checkNotNullParameter(function1, "onCreated");
                // launch returns at once, and the note is created later inside CreateNoteAction,
                // which receives the callback; the coroutine is cancelled along with the view
                // model's scope.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(notesViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateNoteAction(notesViewModel, function1));
                return Unit.INSTANCE;
        }
    }
}
