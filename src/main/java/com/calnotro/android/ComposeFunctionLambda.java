/*
 * Re-enters one of seven screen or item composables with a Composer, using the function and object
 * held in content and first. caseIndex picks the branch in invoke, and each branch casts content
 * and first to the parameter types of its composable. Each branch also recomputes the flags from
 * changedFlags before the call. Nothing is mutated, so one instance can be invoked repeatedly and
 * always makes the same call for a given Composer.
 */
package com.calnotro.android;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.calnotro.android.data.model.ChatMessage;

import components.Backlink;

import authui.AuthScreensKt;

import kotlin.Function;
import kotlin.Unit;

import linkviews.BacklinksPanelKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

import app.onboarding.WelcomeScreen;
import app.onboarding.OnboardingViewModel;

import app.settings.SettingsScreen;

import app.settings.SettingsViewModel;

import speech.SpeechRepository;

import app.common.SharedUtils;

import ui.ChatComposables;

import linkviews.BacklinkViews;

/**
 * Restart body pairing a function with one object. changedFlags holds the changed flags, and caseIndex
 * fixes the types of first and content.
 */
public final class ComposeFunctionLambda implements Function2 {
    /**
     * Read once per invoke; 0 to 5 each select a fixed composable, and any other value takes the
     * default settings branch.
     */
    public final int caseIndex;
    public final Function content;
    public final Object first;
    /**
     * Never passed on directly: every branch first ORs in 1, so a stored 4 becomes 5 while an odd
     * value such as 7 stays 7.
     */
    public final int changedFlags;

    /**
     * content is typed as a Function0 here. The other constructor accepts any function
     * type.
     */
    public ComposeFunctionLambda(Function0 composableFunction0, Object first, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = composableFunction0;
        this.first = first;
        this.changedFlags = changedFlags;
    }

    /**
     * obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException; every
     * branch returns Unit.INSTANCE after its composable returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.caseIndex;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (index) {
            case 0:
                {
                    // The integer's value is not used; unboxing it only fails with
                    // NullPointerException if obj2 was null.
                    integer.intValue();
                    // The result of updateChangedFlags on the ORed flags is what the composable
                    // receives, not the raw changedFlags.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    // The voice input screen; no result callback travels with this case.
                    SharedUtils.VoiceInputModal((Function0) this.content, (Function1) text -> Unit.INSTANCE, (SpeechRepository) this.first, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    // The two-action screen with its view model left to Hilt (null).
                    AuthScreensKt.ForgotPasswordScreen((Function0) this.content, (Function0) this.first, null, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    integer.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    ChatComposables.ChatMessageItem((ChatMessage) this.first, (Function1) this.content, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    integer.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    BacklinkViews.BacklinkItem((Backlink) this.first, (Function0) this.content, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // getClass() serves only as a null check on the Integer, so a null obj2 throws
                    // here just as intValue() does in the other branches.
                    integer.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    WelcomeScreen.Content((Function0) this.content, (OnboardingViewModel) this.first, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    integer.intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    // The backlinks panel with every item shown, so its "See all" action never shows.
                    BacklinksPanelKt.BacklinksPanel(((List) this.first).size(), new ArrayList((List) this.first), ((List) this.first).size(), (Function1) this.content, new NoOpLambda(), Modifier.Companion, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            // Reached for every caseIndex outside 0 to 5, so an unexpected index shows the
            // settings screen instead of throwing.
            default:
                {
                    integer.getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                    SettingsScreen.Content((Function0) this.content, (SettingsViewModel) this.first, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Assigns the same four fields as the other constructor, but with the object first. This fits
     * branches such as 2 and 5, where content is cast to Function1.
     */
    public ComposeFunctionLambda(Object first, Function functionType, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.content = functionType;
        this.changedFlags = changedFlags;
    }
}
