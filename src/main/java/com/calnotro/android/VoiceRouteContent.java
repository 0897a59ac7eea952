/*
 * Renders a voice-input modal as a navigation destination. It checks its arguments and remembers a
 * back callback and a NavigationActionLambda against the controller. It then hands both, together
 * with the stored repository, to SharedUtils.VoiceInputModal. The flow matches one MainGraphRoute
 * branch, with the repository as an extra captured value.
 */
package com.calnotro.android;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import speech.SpeechRepository;

import app.common.SharedUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

/**
 * Composable destination that also needs a SpeechRepository. speechRepository is passed straight to
 * SharedUtils.VoiceInputModal and is not remembered, so only a change of navController rebuilds the
 * actions.
 */
public final class VoiceRouteContent implements Function4 {
    /**
     * Captured once and read on every composition; because it is final, a different repository
     * needs a new instance of this class.
     */
    public final SpeechRepository speechRepository;
    public final NavHostController navController;

    public VoiceRouteContent(NavHostController navController, SpeechRepository speechRepository) {
        this.navController = navController;
        this.speechRepository = speechRepository;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Wrong argument types throw ClassCastException, and a null fourth argument throws at
        // intValue().
        AnimatedContentScope navScope = (AnimatedContentScope) obj;
        NavBackStackEntry backEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(navScope, "$this$composable");
        Intrinsics.checkNotNullParameter(backEntry, "it");
        // intValue feeds only the trace call; VoiceInputModal always receives 0 as its last
        // argument.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1049328044, intValue, -1, "com.calnotro.android.MainAppGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:260)");
        }
        // The groups open and close in strict pairs with fixed keys, and the second group's slot
        // lookup depends on the first being closed.
        composer.startReplaceGroup(551554073);
        NavHostController navController = this.navController;
        boolean changedInstance = composer.changedInstance(navController);
        Object rememberedValue = composer.rememberedValue();
        // Same remember rule as MainGraphRoute: NavigateAction 9, which pops the back stack, and
        // NavigationActionLambda 6 are rebuilt only on first composition or when navController is
        // a different instance.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavigateAction(navController, 9);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 composableFunction0 = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // NavigationActionLambda 6 becomes the modal's second argument and, like the back action,
        // is reused until navController changes identity.
        composer.startReplaceGroup(551555979);
        boolean changedInstance2 = composer.changedInstance(navController);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavigationActionLambda(navController, 6);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 function1 = (Function1) rememberedValue2;
        composer.endReplaceGroup();
        // Example: pressing back in the modal runs NavigateAction 9, which pops the top entry off
        // the back stack.
        SharedUtils.VoiceInputModal(composableFunction0, function1, this.speechRepository, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
