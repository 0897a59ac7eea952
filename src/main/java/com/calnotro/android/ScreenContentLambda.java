package com.calnotro.android;

import account.AccountViewModel;
import app.auth2.EmailStateHolder;
import app.auth2.RegisterViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.Q_2;

import app.auth.AuthSessionManager;

import core.FunctionType;
import core.VoidResult;

import editor.EditorComposables;

import functions.ComposableFunction0;
import functions.ComposableFunction2;

import graphics.IconAsset;

import java.util.List;

import kotlin.jvm.functions.Function1;

import login.LoginComposables;

import app.notes.editor.NoteEditorViewModel;
import app.notes.editor.NotesViewModel;

import screens.ScreenComposables;

import search.SearchState;

import h3.SharedUtils;

import speech.SpeechRepository;

import ui.ContinuationEnqueuer;
import ui.VoiceInputState;

import views.ViewComposables;

/**
 * Restart body for several screens. What firstArg, secondArg, thirdArg and callback hold depends
 * on caseIndex, so a constructor call must match its case. A mismatch fails with
 * ClassCastException only when invoke runs.
 */
public final class ScreenContentLambda implements ComposableFunction2 {
    public final int caseIndex;
    public final FunctionType callback;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final int changedFlags;

    /**
     * Stores the Function1 in firstArg and the view model in thirdArg. The four constructors
     * differ only in which argument lands in which field.
     */
    public ScreenContentLambda(ComposableFunction0 composableFunction0, Function1 function1, ComposableFunction0 composableFunction02, Q_2 viewModel, int i7, int i8) {
        this.caseIndex = i8;
        this.callback = composableFunction0;
        this.firstArg = function1;
        this.secondArg = composableFunction02;
        this.thirdArg = viewModel;
        this.changedFlags = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Each case ignores the incoming flags and passes the stored flags with the
                    // low bit set.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    // Same entry point that MainActivityContentLambda case 0 calls, here with the
                    // pieces carried in the fields.
                    ContinuationEnqueuer.appContent((SpeechRepository) this.firstArg, (AuthSessionManager) this.secondArg, (VoiceInputState) this.thirdArg, (ComposableFunction0) this.callback, composer, updateChangedFlags);
                    return VoidResult.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    String text = (String) this.firstArg;
                    ComposableFunction0 composableFunction0 = (ComposableFunction0) this.secondArg;
                    AccountViewModel accountViewModel = (AccountViewModel) this.thirdArg;
                    LoginComposables.loginScreen(text, (ComposableFunction0) this.callback, composableFunction0, accountViewModel, composer, updateChangedFlags);
                    return VoidResult.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ComposableFunction0 composableFunction0 = (ComposableFunction0) this.secondArg;
                    RegisterViewModel registerViewModel = (RegisterViewModel) this.thirdArg;
                    SharedUtils.registerScreen((ComposableFunction0) this.callback, (Function1) this.firstArg, composableFunction0, registerViewModel, composer, updateChangedFlags);
                    return VoidResult.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    String text = (String) this.firstArg;
                    ComposableFunction0 composableFunction0 = (ComposableFunction0) this.secondArg;
                    EmailStateHolder emailStateHolder = (EmailStateHolder) this.thirdArg;
                    ScreenComposables.emailScreen(text, (ComposableFunction0) this.callback, composableFunction0, emailStateHolder, composer, updateChangedFlags);
                    return VoidResult.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ComposableFunction0 composableFunction0 = (ComposableFunction0) this.callback;
                    NoteEditorViewModel noteEditorViewModel = (NoteEditorViewModel) this.thirdArg;
                    // Here callback is the third argument and secondArg is the Function1, which is
                    // the reverse of case 5.
                    VoiceInputState.noteEditorScreen((String) this.firstArg, (Function1) this.secondArg, composableFunction0, noteEditorViewModel, composer, updateChangedFlags);
                    return VoidResult.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ComposableFunction0 composableFunction02 = (ComposableFunction0) this.secondArg;
                    NoteEditorViewModel noteEditorViewModel2 = (NoteEditorViewModel) this.thirdArg;
                    EditorComposables.newNoteScreen((ComposableFunction0) this.callback, (Function1) this.firstArg, composableFunction02, noteEditorViewModel2, composer, updateChangedFlags);
                    return VoidResult.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ComposableFunction0 composableFunction03 = (ComposableFunction0) this.secondArg;
                    NotesViewModel notesViewModel = (NotesViewModel) this.thirdArg;
                    ViewComposables.notesScreen((Function1) this.firstArg, (ComposableFunction0) this.callback, composableFunction03, notesViewModel, composer, updateChangedFlags);
                    return VoidResult.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    // In this case callback holds a Function1 and not a ComposableFunction0.
                    ViewComposables.twoListPanel((List) this.firstArg, (List) this.secondArg, (Function1) this.thirdArg, (Function1) this.callback, composer, updateChangedFlags);
                    return VoidResult.INSTANCE;
                }
            case 8:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ComposableFunction0 composableFunction04 = (ComposableFunction0) this.callback;
                    SearchState searchState = (SearchState) this.thirdArg;
                    EditorComposables.textEntryScreen((String) this.firstArg, (Function1) this.secondArg, composableFunction04, searchState, composer, updateChangedFlags);
                    return VoidResult.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    // Both secondArg and thirdArg must be Strings here.
                    ScreenComposables.iconRow((IconAsset) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (ComposableFunction0) this.callback, composer, updateChangedFlags);
                    return VoidResult.INSTANCE;
                }
        }
    }

    /**
     * firstArg stays untyped so that it can carry either a String or a Function1, depending on the
     * case.
     */
    public ScreenContentLambda(Object obj, ComposableFunction0 composableFunction0, ComposableFunction0 composableFunction02, Q_2 viewModel, int i7, int i8) {
        this.caseIndex = i8;
        this.firstArg = obj;
        this.callback = composableFunction0;
        this.secondArg = composableFunction02;
        this.thirdArg = viewModel;
        this.changedFlags = i7;
    }

    /**
     * General form: the three objects fill the arg fields in order, and callback may be any
     * function type.
     */
    public ScreenContentLambda(Object obj, Object obj2, Object obj3, FunctionType functionType, int i7, int i8) {
        this.caseIndex = i8;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.callback = functionType;
        this.changedFlags = i7;
    }

    /**
     * thirdArg is untyped because the cases that use this constructor expect different state
     * holders.
     */
    public ScreenContentLambda(String str, Function1 function1, ComposableFunction0 composableFunction0, Object obj, int i7, int i8) {
        this.caseIndex = i8;
        this.firstArg = str;
        this.secondArg = function1;
        this.callback = composableFunction0;
        this.thirdArg = obj;
        this.changedFlags = i7;
    }
}
