/*
 * Turns user actions into navigation on one NavHostController, with caseIndex choosing the action.
 * Branch 0 follows a Destination's route with built options. Branches 1 to 5 open "notes/" plus
 * the given id. Branch 6 returns dictated text to the previous screen and pops. The default branch
 * opens the email verification route with the address encoded. Every branch rejects a null
 * argument through checkNotNullParameter before navigating.
 */
package com.calnotro.android;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilderKt;

import components.Destination;

import java.net.URLEncoder;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

public final class NavigationActionLambda implements Function1 {
    public final int caseIndex;
    /**
     * Captured at construction and used by every branch; it is not swapped later.
     */
    public final NavHostController navigator;

    public NavigationActionLambda(NavHostController navigator, int caseIndex) {
        this.caseIndex = caseIndex;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try covers every branch, but only URLEncoder.encode in the default branch declares a
        // checked exception, UnsupportedEncodingException.
        try {
            switch (this.caseIndex) {
                case 0:
                    {
                        Destination destination = (Destination) obj;
                        Intrinsics.checkNotNullParameter(destination, "dest");
                        // Options come from MultiLambda(0) applied through navOptions; only the
                        // route is taken from the Destination.
                        MultiLambda optionsLambda = new MultiLambda(0);
                        String route = destination.route;
                        NavHostController navigator = this.navigator;
                        navigator.navigate(route, NavOptionsBuilderKt.navOptions(optionsLambda), null);
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        String id = (String) obj;
                        Intrinsics.checkNotNullParameter(id, "id");
                        // The id is appended without encoding, so "42" gives "notes/42", which
                        // fits the "notes/{noteId}" pattern registered in NavGraphBuilderLambda.
                        String route = "notes/".concat(id);
                        this.navigator.navigate(route, null, null);
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        String noteId = (String) obj;
                        Intrinsics.checkNotNullParameter(noteId, "noteId");
                        String route = "notes/".concat(noteId);
                        this.navigator.navigate(route, null, null);
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        String noteId = (String) obj;
                        Intrinsics.checkNotNullParameter(noteId, "noteId");
                        String route = "notes/".concat(noteId);
                        this.navigator.navigate(route, null, null);
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        String noteId = (String) obj;
                        Intrinsics.checkNotNullParameter(noteId, "noteId");
                        String route = "notes/".concat(noteId);
                        this.navigator.navigate(route, null, null);
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        String id = (String) obj;
                        Intrinsics.checkNotNullParameter(id, "id");
                        String route = "notes/".concat(id);
                        this.navigator.navigate(route, null, null);
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        String text = (String) obj;
                        Intrinsics.checkNotNullParameter(text, "text");
                        NavHostController navigator = this.navigator;
                        // Hand the text to the nearest earlier entry that is not a graph, then go back.
                        Iterator iterator = CollectionsKt.reversed(navigator.getCurrentBackStack().getValue()).iterator();
                        if (iterator.hasNext()) {
                            iterator.next();
                        }
                        Iterator entries = SequencesKt.asSequence(iterator).iterator();
                        Object candidate;
                        do {
                            if (!entries.hasNext()) {
                                // If only graph entries remain below the current one, nothing
                                // receives the text, but the pop below still runs.
                                candidate = null;
                                break;
                            }
                            candidate = entries.next();
                        } while (((NavBackStackEntry) candidate).getDestination() instanceof NavGraph);
                        NavBackStackEntry previousEntry = (NavBackStackEntry) candidate;
                        if (previousEntry != null) {
                            SavedStateHandle savedState = previousEntry.getSavedStateHandle();
                            if (savedState != null) {
                                savedState.set("voice_text", text);
                            }
                        }
                        // The value is stored under "voice_text" before popping, so it is already
                        // in the earlier entry's SavedStateHandle when that entry becomes current.
                        navigator.popBackStack();
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        String email = (String) obj;
                        Intrinsics.checkNotNullParameter(email, "email");
                        String route = Intrinsics.stringPlus("auth/verify?email=", URLEncoder.encode(email, "UTF-8"));
                        this.navigator.navigate(route, null, null);
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Any Throwable is rethrown as itself, so callers see the original exception type
            // rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same object is thrown whatever its type.
        // The RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
