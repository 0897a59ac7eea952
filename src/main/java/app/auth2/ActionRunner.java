package app.auth2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Locale;

import app.data.dao.StateSetters;
import app.notes.editor.CreateNoteAction;
import app.notes.editor.NotesViewModel;
import components.ListItem;
import f3.l_2;
import kotlin.jvm.functions.Function1;
import n3.o_2;
import p3.A_2;
import s3.f0_2;

/**
 * Runs one of several small UI actions, chosen by {@code kind}.
 */
public final class ActionRunner implements e3.a_2 {
    /**
     * Selects the branch in invoke. Kinds 0 to 3 have their own cases, and every other value runs
     * the note-creation default. The types of target and argument depend on kind and are cast
     * without checks.
     */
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
                // Negates the displayed agreement, so each call toggles it. Mask 1911 sets every
                // bit except 8 and 128, so only agreedToTerms and termsError take the passed
                // values: the new agreement and false.
                boolean agreed = !((SignupUiState) ((State) this.argument).getValue()).agreedToTerms;
                f0_2 stateFlow = registerViewModel.uiState;
                // Re-reads the current value on each pass and retries until j accepts the new
                // state.
                while (true) {
                    Object value = stateFlow.getValue();
                    SignupUiState signupUiState = (SignupUiState) value;
                    if (stateFlow.j(value, SignupUiState.copy(signupUiState, null, null, null, agreed, null, null, null, false, null, false, false, 1911))) {
                        return R2.o_2.a;
                    }
                }
            case 1:
                String email = ((EmailState) ((EmailStateHolder) this.target).uiState.getValue()).email;
                Context context = (Context) this.argument;
                String domain = n3.h_2.d1(email, "@", "");
                // Locale.ROOT keeps the domain match independent of the device language.
                String lowerDomain = domain.toLowerCase(Locale.ROOT);
                l_2.e(lowerDomain, "toLowerCase(...)");
                // Known providers open their web inbox; anything else falls back to a mailto link.
                String url = (o_2.D0(lowerDomain, "gmail.com", false) || o_2.D0(lowerDomain, "googlemail.com", false)) ? "https://mail.google.com" : (o_2.D0(lowerDomain, "outlook.com", false) || o_2.D0(lowerDomain, "hotmail.com", false) || o_2.D0(lowerDomain, "live.com", false)) ? "https://outlook.live.com/mail" : o_2.D0(lowerDomain, "yahoo.com", false) ? "https://mail.yahoo.com" : (o_2.D0(lowerDomain, "icloud.com", false) || o_2.D0(lowerDomain, "me.com", false)) ? "https://www.icloud.com/mail" : "mailto:".concat(email);
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                // startActivity throws when no app handles the URL. The error goes to r, and the
                // action still returns normally.
                try {
                    context.startActivity(intent);
                } catch (Throwable th) {
                    h3.a_2.r(th);
                }
                return R2.o_2.a;
            case 2:
                ((Function1) this.target).invoke((ListItem) this.argument);
                return R2.o_2.a;
            case 3:
                // The flag is cleared before the callback runs.
                StateSetters.setBoolean((MutableState) this.argument, false);
                ((e3.a_2) this.target).invoke();
                return R2.o_2.a;
            default:
                NotesViewModel notesViewModel = (NotesViewModel) this.target;
                Function1 function1 = (Function1) this.argument;
                l_2.f(function1, "onCreated");
                A_2.u(androidx.lifecycle.K_2.i(notesViewModel), null, null, new CreateNoteAction(notesViewModel, function1, null), 3);
                return R2.o_2.a;
        }
    }
}
