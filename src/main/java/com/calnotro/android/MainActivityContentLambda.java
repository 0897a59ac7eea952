/*
 * Supplies the activity's Compose content in two nested layers. The default branch wraps a
 * remembered instance of this class with caseIndex 0 inside PulseTheme. Branch 0 reads the
 * activity's speech repository, session manager and pending deep link, and keeps a remembered
 * MultiActionRunnable. It then passes all four to PulseApp. The activity's late-initialised fields
 * must be assigned before composition reaches branch 0, or it throws.
 */
package com.calnotro.android;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.auth.AuthSessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import speech.SpeechRepository;

import theme.ThemeComposables;

import ui.PulseAppKt;

import app.work.MultiActionRunnable;

/**
 * Reads its activity only from inside invoke, so it sees the activity's field values at
 * composition time, not at construction.
 */
public final class MainActivityContentLambda implements Function2 {
    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityContentLambda(MainActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any caseIndex other than 0 takes the outer theme branch.
        switch (this.caseIndex) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = ((Number) obj2).intValue();
                    // Skipping happens only when the low two bits of the flags equal 2 and the
                    // composer allows skipping. For example, flags 6 give 6 & 3 = 2, so a skipping
                    // composer jumps past the group, while flags 5 give 1 and the body runs.
                    if ((intValue & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            // The trace key -1280422835 is the same key the default branch passes
                            // to rememberComposableLambda for this inner content.
                            ComposerKt.traceEventStart(-1280422835, intValue, -1,
                                    "com.calnotro.android.MainActivity.onCreate.<anonymous>.<anonymous> (MainActivity.kt:80)");
                        }
                        MainActivity mainActivity = this.activity;
                        // Both dependencies are late-initialised and must be set before composing.
                        SpeechRepository voiceTranscriber = mainActivity.speechRepository;
                        if (voiceTranscriber == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("speechRepository");
                            throw null;
                        }
                        AuthSessionManager authRepo = mainActivity.authSessionManager;
                        if (authRepo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("authSessionManager");
                            throw null;
                        }
                        // pendingDeepLink is not checked here and goes to PulseApp as it is.
                        DeepLinkEvent pendingDeepLink = mainActivity.getPendingDeepLink();
                        // This replace group encloses only the remembered runnable, and it must
                        // close with endReplaceGroup before PulseApp is composed.
                        composer.startReplaceGroup(1945068152);
                        boolean changedInstance = composer.changedInstance(mainActivity);
                        Object rememberedValue = composer.rememberedValue();
                        // A new runnable is built only on first composition or when the activity
                        // instance changes. Otherwise the remembered one is reused, so PulseApp
                        // gets a stable callback.
                        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new MultiActionRunnable(mainActivity, 2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 composableFunction0 = (Function0) rememberedValue;
                        composer.endReplaceGroup();
                        // PulseApp receives the value read from the late-initialised fields above,
                        // so it never gets a null repository or session manager.
                        PulseAppKt.PulseApp(voiceTranscriber, authRepo, pendingDeepLink, composableFunction0, 0L, composer, 0, 16);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
            // The outer layer starts the tree. The false argument and the remembered lambda for
            // caseIndex 0 go to PulseTheme, which composes the inner branch as its content.
            default:
                {
                    Composer composer2 = (Composer) obj;
                    int intValue2 = ((Number) obj2).intValue();
                    if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(260530507, intValue2, -1,
                                    "com.calnotro.android.MainActivity.onCreate.<anonymous> (MainActivity.kt:79)");
                        }
                        // rememberComposableLambda stores the lambda in the composition under key
                        // -1280422835, so recompositions reuse that slot instead of creating a
                        // fresh composable each time.
                        ThemeComposables.PulseTheme(false,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1280422835, true, new MainActivityContentLambda(this.activity, 0),
                                composer2, 54), composer2, 48, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
