package com.calnotro.android;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calnotro.android.data.model.ChatMessage;

import components.Backlink;

import core.FunctionType;
import core.VoidResult;

import editor.EditorComposables;

import functions.ComposableFunction0;
import functions.ComposableFunction2;

import java.util.List;

import kotlin.jvm.functions.Function1;

import rating.RatingComposables;
import rating.RatingPromptState;

import screens.ScreenComposables;

import app.settings.SettingsViewModel;

import speech.SpeechRepository;

import ui.ContinuationEnqueuer;

import views.ViewComposables;

import work.ItemComposables;

/**
 * Restart body pairing a function with one object. second holds the changed flags, and caseIndex
 * fixes the types of first and content.
 */
public final class ComposeFunctionLambda implements ComposableFunction2 {
    public final int caseIndex;
    public final FunctionType content;
    public final Object first;
    public final int second;

    /**
     * content is typed as a ComposableFunction0 here. The other constructor accepts any function
     * type.
     */
    public ComposeFunctionLambda(ComposableFunction0 composableFunction0, Object obj, int i, int i7) {
        this.caseIndex = i7;
        this.content = composableFunction0;
        this.first = obj;
        this.second = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.caseIndex;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (index) {
            case 0:
                {
                    integer.intValue();
                    // Every case passes the stored flags with the low bit set and ignores the
                    // incoming ones.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.second | 1);
                    ContinuationEnqueuer.voiceScreen((SpeechRepository) this.first, (ComposableFunction0) this.content, composer, updateChangedFlags);
                    return VoidResult.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.second | 1);
                    ItemComposables.actionButtons((ComposableFunction0) this.content, (ComposableFunction0) this.first, composer, updateChangedFlags);
                    return VoidResult.INSTANCE;
                }
            case 2:
                {
                    integer.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.second | 1);
                    // content must be a Function1 here, so this case needs the second constructor.
                    ViewComposables.chatMessageItem((ChatMessage) this.first, (Function1) this.content, composer, updateChangedFlags);
                    return VoidResult.INSTANCE;
                }
            case 3:
                {
                    integer.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.second | 1);
                    ItemComposables.backlinkItem((Backlink) this.first, (ComposableFunction0) this.content, composer, updateChangedFlags);
                    return VoidResult.INSTANCE;
                }
            case 4:
                {
                    // The value is unused. getClass only throws if the argument is null.
                    integer.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.second | 1);
                    RatingComposables.ratingPrompt((ComposableFunction0) this.content, (RatingPromptState) this.first, composer, updateChangedFlags);
                    return VoidResult.INSTANCE;
                }
            case 5:
                {
                    integer.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.second | 1);
                    EditorComposables.itemList((List) this.first, (Function1) this.content, composer, updateChangedFlags);
                    return VoidResult.INSTANCE;
                }
            default:
                {
                    integer.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.second | 1);
                    ScreenComposables.settingsScreen((ComposableFunction0) this.content, (SettingsViewModel) this.first, composer, updateChangedFlags);
                    return VoidResult.INSTANCE;
                }
        }
    }

    /**
     * Same fields as the first constructor, with first and content given in the opposite order.
     */
    public ComposeFunctionLambda(Object obj, FunctionType functionType, int i, int i7) {
        this.caseIndex = i7;
        this.first = obj;
        this.content = functionType;
        this.second = i;
    }
}
