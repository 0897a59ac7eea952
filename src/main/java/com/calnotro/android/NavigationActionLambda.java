package com.calnotro.android;

import checks.NullChecks;
import checks.StringHelpers;

import collections.CollectionHelpers;

import components.Destination;

import core.VoidResult;

import java.net.URLEncoder;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import nav.AppNavigator;
import nav.BackStackEntry;
import nav.GraphDestination;
import nav.NavigationOptions;

import sequences.OnceSequence;
import sequences.SequenceHelpers;

/**
 * Navigation callbacks. caseIndex selects the action, and all of them act on the same navigator.
 */
public final class NavigationActionLambda implements Function1 {
    public final int caseIndex;
    public final AppNavigator navigator;

    public NavigationActionLambda(AppNavigator appNavigator, int i) {
        this.caseIndex = i;
        this.navigator = appNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits in one try so that checked exceptions, such as the one
        // URLEncoder.encode declares, pass through unchanged without a declaration.
        try {
            switch (this.caseIndex) {
                case 0:
                    {
                        Destination destination = (Destination) obj;
                        NullChecks.checkParameter(destination, "dest");
                        MultiLambda optionsLambda = new MultiLambda(0);
                        String route = destination.route;
                        AppNavigator navigator = this.navigator;
                        // The destination's route is used as it is. The options come from the
                        // builder lambda.
                        AppNavigator.navigate(navigator, route, NavigationOptions.build(optionsLambda), 4);
                        return VoidResult.INSTANCE;
                    }
                case 1:
                    {
                        String str = (String) obj;
                        NullChecks.checkParameter(str, "id");
                        // The id is appended without encoding. An id of "new" gives the same
                        // string as the "notes/new" route.
                        String route = "notes/".concat(str);
                        AppNavigator.navigate(this.navigator, route, null, 6);
                        return VoidResult.INSTANCE;
                    }
                case 2:
                    {
                        String str = (String) obj;
                        NullChecks.checkParameter(str, "noteId");
                        String route = "notes/".concat(str);
                        AppNavigator.navigate(this.navigator, route, null, 6);
                        return VoidResult.INSTANCE;
                    }
                case 3:
                    {
                        String str = (String) obj;
                        NullChecks.checkParameter(str, "noteId");
                        String route = "notes/".concat(str);
                        AppNavigator.navigate(this.navigator, route, null, 6);
                        return VoidResult.INSTANCE;
                    }
                case 4:
                    {
                        String str = (String) obj;
                        NullChecks.checkParameter(str, "noteId");
                        String route = "notes/".concat(str);
                        AppNavigator.navigate(this.navigator, route, null, 6);
                        return VoidResult.INSTANCE;
                    }
                case 5:
                    {
                        String str = (String) obj;
                        NullChecks.checkParameter(str, "id");
                        String route = "notes/".concat(str);
                        AppNavigator.navigate(this.navigator, route, null, 6);
                        return VoidResult.INSTANCE;
                    }
                case 6:
                    {
                        String str = (String) obj;
                        NullChecks.checkParameter(str, "text");
                        AppNavigator navigator = this.navigator;
                        // Hand the text to the nearest earlier entry that is not a graph, then go back.
                        Iterator iterator = CollectionHelpers.reversed(navigator.backStack).iterator();
                        // The last back-stack entry is skipped. The search starts from the one
                        // before it.
                        if (iterator.hasNext()) {
                            iterator.next();
                        }
                        Iterator entries = ((OnceSequence) SequenceHelpers.asSequence(iterator)).iterator();
                        Object candidate;
                        // Graph destinations are passed over, so the text lands on the nearest
                        // earlier screen entry.
                        do {
                            if (!entries.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = entries.next();
                        } while (((BackStackEntry) candidate).destination instanceof GraphDestination);
                        BackStackEntry previousEntry = (BackStackEntry) candidate;
                        // With no such entry, or no saved state on it, the text is dropped, but
                        // the pop below still happens.
                        if (previousEntry != null) {
                            androidx.lifecycle.H_2 savedState = (androidx.lifecycle.H_2) previousEntry.savedState.getValue();
                            if (savedState != null) {
                                savedState.c(str, "voice_text");
                            }
                        }
                        navigator.popBack();
                        return VoidResult.INSTANCE;
                    }
                default:
                    {
                        String str = (String) obj;
                        NullChecks.checkParameter(str, "email");
                        String route = StringHelpers.concat("auth/verify?email=", URLEncoder.encode(str, "UTF-8"));
                        AppNavigator.navigate(this.navigator, route, null, 6);
                        return VoidResult.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
