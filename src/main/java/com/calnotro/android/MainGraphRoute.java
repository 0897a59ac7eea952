/*
 * Supplies the screen body for each destination of the main navigation graph as one four-argument
 * function, with the stored kind choosing the branch. Each branch checks its arguments and opens
 * an optional trace section. It then builds or reuses navigation callbacks through the composer's
 * remember slots, calls one screen composable and closes the trace. The callbacks are
 * NavigateAction and NavigationActionLambda objects bound to the same navController, so each
 * screen action ends in a call on that controller. Kind is fixed at construction, so one instance
 * always renders the same screen.
 */
package com.calnotro.android;

import app.settings.SettingsScreen;

import app.notes.editor.NoteEditorScreenKt;
import search.SearchScreenKt;

import app.notes.NotesListScreenKt;
import app.chat.ChatRouteKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.onboarding.WelcomeScreen;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

/**
 * Body of one composable destination, chosen by kind: 0 WelcomeScreen, 1 NotesListScreen, 2 and 3
 * NoteEditorScreen, 4 ChatRoute, 5 SearchScreen, any other value
 * SettingsScreen.Content. The four arguments arrive as Object and are cast, so the caller must pass
 * AnimatedContentScope, NavBackStackEntry, Composer and a Number in that order.
 */
public final class MainGraphRoute implements Function4 {
    /**
     * Every callback built here navigates with this controller, and a change in its identity is
     * what rebuilds the remembered callbacks.
     */
    public final NavHostController navController;
    /**
     * Picks the switch branch in invoke; any value outside 0 to 5 reaches the settings branch.
     */
    public final int kind;

    /**
     * Both values are stored as given with no check on kind, because the switch's default branch
     * accepts any value.
     */
    public MainGraphRoute(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Read once into a local so every remember group in the chosen branch compares and
        // captures the same controller reference.
        NavHostController navController = this.navController;
        switch (this.kind) {
            case 0:
                // A wrong argument type throws ClassCastException here, and a null fourth argument
                // throws NullPointerException at intValue().
                AnimatedContentScope navScope = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry = (NavBackStackEntry) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Number) obj4).intValue();
                // Throws NullPointerException naming the parameter if the scope or back-stack
                // entry is null, even though neither is used afterwards.
                Intrinsics.checkNotNullParameter(navScope, "$this$composable");
                Intrinsics.checkNotNullParameter(backEntry, "it");
                // Start and end are guarded by the same check so the trace sections stay paired;
                // intValue is used only here, and the screen always receives 0 instead.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1431323479, intValue, -1, "com.calnotro.android.MainAppGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:215)");
                }
                // Each remembered callback sits in its own replace group with a fixed key. The
                // group must be ended before the next one starts, or the slot reads that follow
                // would be misaligned.
                composer.startReplaceGroup(551493570);
                // changedInstance compares by identity and must run before rememberedValue,
                // because the composer reads its slots within the group in call order.
                boolean changedInstance = composer.changedInstance(navController);
                Object rememberedValue = composer.rememberedValue();
                // Rebuilds only on first composition (empty slot) or when the controller is a new
                // instance; otherwise the stored NavigateAction is reused, so WelcomeScreen sees
                // the same function object across recompositions.
                if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new NavigateAction(navController, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.endReplaceGroup();
                // Tapping the welcome action runs NavigateAction 0, which navigates to "notes"
                // with popUpTo("welcome") inclusive, so the welcome entry leaves the back stack
                // and pressing back from notes does not return to it.
                WelcomeScreen.Content((Function0) rememberedValue, null, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 1:
                AnimatedContentScope navScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry2 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navScope2, "$this$composable");
                Intrinsics.checkNotNullParameter(backEntry2, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-169768626, intValue2, -1, "com.calnotro.android.MainAppGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:222)");
                }
                // This branch has two groups with different keys, so the Function1 and the
                // Function0 callbacks occupy separate slots and are each checked against
                // navController on their own.
                composer2.startReplaceGroup(551502414);
                boolean changedInstance2 = composer2.changedInstance(navController);
                Object rememberedValue2 = composer2.rememberedValue();
                if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new NavigationActionLambda(navController, 1);
                    composer2.updateRememberedValue(rememberedValue2);
                }
                Function1 function1 = (Function1) rememberedValue2;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(551504962);
                boolean changedInstance3 = composer2.changedInstance(navController);
                Object rememberedValue3 = composer2.rememberedValue();
                if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    // NavigateAction 1 pushes "search" with no options, so the notes list stays
                    // beneath search and returns when search pops.
                    rememberedValue3 = new NavigateAction(navController, 1);
                    composer2.updateRememberedValue(rememberedValue3);
                }
                composer2.endReplaceGroup();
                // The nulls and the trailing 0 and 12 are the same on every call, so nothing from
                // this route reaches those parameters.
                NotesListScreenKt.NotesListScreen(function1, (Function0) rememberedValue3, null, null, composer2, 0, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 2:
                AnimatedContentScope navScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry3 = (NavBackStackEntry) obj2;
                Composer composer3 = (Composer) obj3;
                int intValue3 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navScope3, "$this$composable");
                Intrinsics.checkNotNullParameter(backEntry3, "it");
                // Each branch passes its own fixed trace key, so trace sections from different
                // destinations can be told apart.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1115293903, intValue3, -1, "com.calnotro.android.MainAppGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:231)");
                }
                // Three remember groups, one per callback, in the same order as NoteEditorScreen's
                // first three arguments.
                composer3.startReplaceGroup(551514521);
                boolean changedInstance4 = composer3.changedInstance(navController);
                Object rememberedValue4 = composer3.rememberedValue();
                if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    // NavigateAction 2 calls popBackStack(), and NavigateAction 3 below goes to "voice".
                    rememberedValue4 = new NavigateAction(navController, 2);
                    composer3.updateRememberedValue(rememberedValue4);
                }
                Function0 composableFunction0 = (Function0) rememberedValue4;
                composer3.endReplaceGroup();
                composer3.startReplaceGroup(551516374);
                boolean changedInstance5 = composer3.changedInstance(navController);
                Object rememberedValue5 = composer3.rememberedValue();
                if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    // NavigationActionLambda 2 becomes the editor's middle argument and is kept
                    // until the controller changes identity.
                    rememberedValue5 = new NavigationActionLambda(navController, 2);
                    composer3.updateRememberedValue(rememberedValue5);
                }
                Function1 function12 = (Function1) rememberedValue5;
                composer3.endReplaceGroup();
                composer3.startReplaceGroup(551519233);
                boolean changedInstance6 = composer3.changedInstance(navController);
                Object rememberedValue6 = composer3.rememberedValue();
                if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                    rememberedValue6 = new NavigateAction(navController, 3);
                    composer3.updateRememberedValue(rememberedValue6);
                }
                composer3.endReplaceGroup();
                // Pressing back on this editor runs NavigateAction 2 and pops it. The third
                // callback pushes "voice" on top, so popping from there returns to this editor.
                NoteEditorScreenKt.NoteEditorScreen(composableFunction0, function12, (Function0) rememberedValue6, null, composer3, 0, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Kind 3 draws the same editor from its own branch, group keys and action
                // instances, so its remembered callbacks are separate objects from kind 2's even
                // when both use one controller.
                AnimatedContentScope navScope4 = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry4 = (NavBackStackEntry) obj2;
                Composer composer4 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navScope4, "$this$composable");
                Intrinsics.checkNotNullParameter(backEntry4, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1894610864, intValue4, -1, "com.calnotro.android.MainAppGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:238)");
                }
                composer4.startReplaceGroup(551524633);
                boolean changedInstance7 = composer4.changedInstance(navController);
                Object rememberedValue7 = composer4.rememberedValue();
                if (changedInstance7 || rememberedValue7 == Composer.Companion.getEmpty()) {
                    // Same screen as kind 2, built from NavigateAction 4 and 5 and
                    // NavigationActionLambda 3. Kinds 4 and 5 repeat the behaviour of 2 and 3 (popBackStack()
                    // and "voice"), while the lambda kind differs.
                    rememberedValue7 = new NavigateAction(navController, 4);
                    composer4.updateRememberedValue(rememberedValue7);
                }
                Function0 composableFunction02 = (Function0) rememberedValue7;
                composer4.endReplaceGroup();
                composer4.startReplaceGroup(551526486);
                boolean changedInstance8 = composer4.changedInstance(navController);
                Object rememberedValue8 = composer4.rememberedValue();
                if (changedInstance8 || rememberedValue8 == Composer.Companion.getEmpty()) {
                    rememberedValue8 = new NavigationActionLambda(navController, 3);
                    composer4.updateRememberedValue(rememberedValue8);
                }
                Function1 function13 = (Function1) rememberedValue8;
                composer4.endReplaceGroup();
                composer4.startReplaceGroup(551529345);
                boolean changedInstance9 = composer4.changedInstance(navController);
                Object rememberedValue9 = composer4.rememberedValue();
                if (changedInstance9 || rememberedValue9 == Composer.Companion.getEmpty()) {
                    rememberedValue9 = new NavigateAction(navController, 5);
                    composer4.updateRememberedValue(rememberedValue9);
                }
                composer4.endReplaceGroup();
                // The trailing 8 is the same as kind 2's, so both editor destinations pass
                // identical fixed values after the three callbacks.
                NoteEditorScreenKt.NoteEditorScreen(composableFunction02, function13, (Function0) rememberedValue9, null, composer4, 0, 8);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 4:
                AnimatedContentScope navScope5 = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry5 = (NavBackStackEntry) obj2;
                Composer composer5 = (Composer) obj3;
                int intValue5 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navScope5, "$this$composable");
                Intrinsics.checkNotNullParameter(backEntry5, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-609548335, intValue5, -1, "com.calnotro.android.MainAppGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:245)");
                }
                composer5.startReplaceGroup(551534689);
                boolean changedInstance10 = composer5.changedInstance(navController);
                Object rememberedValue10 = composer5.rememberedValue();
                if (changedInstance10 || rememberedValue10 == Composer.Companion.getEmpty()) {
                    // NavigateAction 6 pushes "voice", the same target that NavigateAction kinds 3
                    // and 5 use.
                    rememberedValue10 = new NavigateAction(navController, 6);
                    composer5.updateRememberedValue(rememberedValue10);
                }
                Function0 composableFunction03 = (Function0) rememberedValue10;
                composer5.endReplaceGroup();
                composer5.startReplaceGroup(551536790);
                boolean changedInstance11 = composer5.changedInstance(navController);
                Object rememberedValue11 = composer5.rememberedValue();
                if (changedInstance11 || rememberedValue11 == Composer.Companion.getEmpty()) {
                    // NavigationActionLambda 4 follows the same rebuild rule as the group above,
                    // in a slot of its own.
                    rememberedValue11 = new NavigationActionLambda(navController, 4);
                    composer5.updateRememberedValue(rememberedValue11);
                }
                Function1 function14 = (Function1) rememberedValue11;
                composer5.endReplaceGroup();
                // ChatRoute is called with two callbacks, a null and one trailing 0, with no extra
                // trailing value as the other screens have.
                ChatRouteKt.ChatRoute(composableFunction03, function14, null, composer5, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            case 5:
                AnimatedContentScope navScope6 = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry6 = (NavBackStackEntry) obj2;
                Composer composer6 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navScope6, "$this$composable");
                Intrinsics.checkNotNullParameter(backEntry6, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(675514194, intValue6, -1, "com.calnotro.android.MainAppGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:251)");
                }
                composer6.startReplaceGroup(551542649);
                boolean changedInstance12 = composer6.changedInstance(navController);
                Object rememberedValue12 = composer6.rememberedValue();
                if (changedInstance12 || rememberedValue12 == Composer.Companion.getEmpty()) {
                    // NavigateAction 7 pops the back stack, so leaving search returns to whatever
                    // pushed it, such as the notes list through NavigateAction 1.
                    rememberedValue12 = new NavigateAction(navController, 7);
                    composer6.updateRememberedValue(rememberedValue12);
                }
                Function0 composableFunction04 = (Function0) rememberedValue12;
                composer6.endReplaceGroup();
                composer6.startReplaceGroup(551544494);
                boolean changedInstance13 = composer6.changedInstance(navController);
                Object rememberedValue13 = composer6.rememberedValue();
                if (changedInstance13 || rememberedValue13 == Composer.Companion.getEmpty()) {
                    // NavigationActionLambda 5 is the search screen's Function1 callback and is
                    // reused until the controller changes.
                    rememberedValue13 = new NavigationActionLambda(navController, 5);
                    composer6.updateRememberedValue(rememberedValue13);
                }
                Function1 function15 = (Function1) rememberedValue13;
                composer6.endReplaceGroup();
                // The trailing 4 is the same on every call, like the fixed trailing values passed
                // to the other screens.
                SearchScreenKt.SearchScreen(composableFunction04, function15, null, composer6, 0, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached by kind 6 and by any negative or larger kind, so an out-of-range kind
                // shows settings instead of failing.
                AnimatedContentScope navScope7 = (AnimatedContentScope) obj;
                NavBackStackEntry backEntry7 = (NavBackStackEntry) obj2;
                Composer composer7 = (Composer) obj3;
                int intValue7 = ((Number) obj4).intValue();
                Intrinsics.checkNotNullParameter(navScope7, "$this$composable");
                Intrinsics.checkNotNullParameter(backEntry7, "it");
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1960576723, intValue7, -1, "com.calnotro.android.MainAppGraph.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:257)");
                }
                composer7.startReplaceGroup(551549561);
                boolean changedInstance14 = composer7.changedInstance(navController);
                Object rememberedValue14 = composer7.rememberedValue();
                if (changedInstance14 || rememberedValue14 == Composer.Companion.getEmpty()) {
                    // NavigateAction 8 calls popBackStack().
                    rememberedValue14 = new NavigateAction(navController, 8);
                    composer7.updateRememberedValue(rememberedValue14);
                }
                composer7.endReplaceGroup();
                // Settings receives only the back callback, so its single way out through this
                // route is a pop.
                SettingsScreen.Content((Function0) rememberedValue14, null, composer7, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
