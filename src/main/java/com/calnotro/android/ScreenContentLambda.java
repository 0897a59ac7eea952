/*
 * Re-enters one of ten screen or row composables with a Composer, choosing it by caseIndex. Four
 * constructors fill the same five value fields in different orders, so which constructor built an
 * instance decides what each field holds. Each branch casts the fields to the parameters of its
 * composable and passes the flags after ORing in 1 and running updateChangedFlags. An instance
 * built by a constructor that does not match its caseIndex fails with ClassCastException when
 * invoked.
 */
package com.calnotro.android;

import app.auth.VerifyEmailViewModel;
import app.auth.RegisterViewModel;
import app.auth.ResetViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.ViewModel;

import app.auth.AuthSessionManager;

import kotlin.Function;
import kotlin.Unit;

import app.notes.editor.NoteEditorScreenKt;
import search.SearchScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.jvm.functions.Function1;

import authui.ResetPasswordScreenKt;

import app.notes.editor.NoteEditorViewModel;
import app.notes.editor.NotesViewModel;

import verify.VerifyEmailScreenKt;

import search.SearchViewModel;

import app.common.SharedUtils;

import speech.SpeechRepository;

import ui.PulseAppKt;

import app.notes.NotesListScreenKt;

import ui.NotesListViews;

import widgets.SettingsItems;

public final class ScreenContentLambda implements Function2 {
    public final int caseIndex;
    /**
     * Usually the Function0 a screen uses as its first action, but branch 7 casts it to Function1
     * and branch 0 passes it to PulseApp.
     */
    public final Function callback;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Holds a view model for the screen branches, a DeepLinkEvent in branch 0, a Function1 in
     * branch 7 and a String in the default branch.
     */
    public final Object thirdArg;
    /**
     * Stored unchanged; every branch applies "| 1" before use, so 2 becomes 3 when passed on.
     */
    public final int changedFlags;

    /**
     * This argument order places the Function1 in firstArg and the two Function0 values in
     * callback and secondArg, which is the layout branches 2, 5 and 6 read.
     */
    public ScreenContentLambda(Function0 composableFunction0, Function1 function1, Function0 composableFunction02, ViewModel viewModel, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.callback = composableFunction0;
        this.firstArg = function1;
        this.secondArg = composableFunction02;
        this.thirdArg = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Branches 0 to 8 are matched exactly; any other caseIndex builds a settings row.
        switch (this.caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Branches that call intValue() and those that call getClass() both throw
                    // NullPointerException on a null Integer and otherwise ignore its value.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    // The fourth constructor is the one that can put a SpeechRepository, an
                    // AuthSessionManager and a DeepLinkEvent into the three value fields with the
                    // function in callback.
                    PulseAppKt.PulseApp((SpeechRepository) this.firstArg, (AuthSessionManager) this.secondArg, (DeepLinkEvent) this.thirdArg, (Function0) this.callback, 0L, composer, updateChangedFlags, 16);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    // The String goes to the screen as its first argument, and callback, not
                    // secondArg, becomes its first action; this fits the Object-first constructor
                    // with two Function0 values.
                    String text = (String) this.firstArg;
                    Function0 composableFunction0 = (Function0) this.secondArg;
                    ResetViewModel resetViewModel = (ResetViewModel) this.thirdArg;
                    ResetPasswordScreenKt.ResetPasswordScreen(text, (Function0) this.callback, composableFunction0, resetViewModel, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    Function0 composableFunction0 = (Function0) this.secondArg;
                    RegisterViewModel registerViewModel = (RegisterViewModel) this.thirdArg;
                    // The screen takes callback, the Function1 in firstArg and the Function0 in
                    // secondArg in that order, matching the first constructor's layout.
                    SharedUtils.SignupScreen((Function0) this.callback, (Function1) this.firstArg, composableFunction0, registerViewModel, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    String text = (String) this.firstArg;
                    Function0 composableFunction0 = (Function0) this.secondArg;
                    VerifyEmailViewModel verifyEmailViewModel = (VerifyEmailViewModel) this.thirdArg;
                    VerifyEmailScreenKt.VerifyEmailScreen(text, (Function0) this.callback, composableFunction0, verifyEmailViewModel, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    Function0 composableFunction0 = (Function0) this.callback;
                    NoteEditorViewModel noteEditorViewModel = (NoteEditorViewModel) this.thirdArg;
                    // Here callback is the third argument and secondArg is the Function1, which is
                    // the reverse of case 5. The editor reads the note id from its route, so firstArg
                    // is not passed, and no voice action travels with this case.
                    NoteEditorScreenKt.NoteEditorScreen(composableFunction0, (Function1) this.secondArg, new NoOpLambda(), noteEditorViewModel, composer, updateChangedFlags, 0);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    Function0 composableFunction02 = (Function0) this.secondArg;
                    NoteEditorViewModel noteEditorViewModel2 = (NoteEditorViewModel) this.thirdArg;
                    NoteEditorScreenKt.NoteEditorScreen((Function0) this.callback, (Function1) this.firstArg, composableFunction02, noteEditorViewModel2, composer, updateChangedFlags, 0);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    Function0 composableFunction03 = (Function0) this.secondArg;
                    NotesViewModel notesViewModel = (NotesViewModel) this.thirdArg;
                    // The Function1 in firstArg comes first here, ahead of callback, which is the
                    // reverse of the signup branch.
                    NotesListScreenKt.NotesListScreen((Function1) this.firstArg, (Function0) this.callback, composableFunction03, notesViewModel, composer, updateChangedFlags, 0);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    // In this case callback holds a Function1 and not a Function0.
                    NotesListViews.NoteList((List) this.firstArg, (List) this.secondArg, (Function1) this.thirdArg, (Function1) this.callback, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    Function0 composableFunction04 = (Function0) this.callback;
                    SearchViewModel searchViewModel = (SearchViewModel) this.thirdArg;
                    // The search screen takes no starting text, so firstArg is not passed.
                    SearchScreenKt.SearchScreen(composableFunction04, (Function1) this.secondArg, searchViewModel, composer, updateChangedFlags, 0);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    // The icon, two strings and the click action take the four fields in order,
                    // using the constructor that accepts any function type for callback.
                    SettingsItems.SettingsItem((ImageVector) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (Function0) this.callback, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Puts the two Function0 values in callback and secondArg and takes firstArg as an Object,
     * matching branches 1 and 3, where firstArg is the String shown by the screen.
     */
    public ScreenContentLambda(Object firstArg, Function0 composableFunction0, Function0 composableFunction02, ViewModel viewModel, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.callback = composableFunction0;
        this.secondArg = composableFunction02;
        this.thirdArg = viewModel;
        this.changedFlags = changedFlags;
    }

    /**
     * Takes three values in order and the function last, so the branch alone decides whether
     * callback is a Function0 or a Function1.
     */
    public ScreenContentLambda(Object firstArg, Object secondArg, Object thirdArg, Function functionType, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.callback = functionType;
        this.changedFlags = changedFlags;
    }

    /**
     * Unlike the first constructor, the Function1 goes to secondArg and the Function0 to callback,
     * which is the layout branches 4 and 8 read.
     */
    public ScreenContentLambda(String str, Function1 function1, Function0 composableFunction0, Object thirdArg, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = str;
        this.secondArg = function1;
        this.callback = composableFunction0;
        this.thirdArg = thirdArg;
        this.changedFlags = changedFlags;
    }
}
