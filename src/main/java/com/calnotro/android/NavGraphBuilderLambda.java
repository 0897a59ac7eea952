/*
 * Gathers seven single-argument callbacks used while building navigation graphs and lazy lists or
 * reacting to events, choosing one by caseIndex. Branch 0 registers every app route on a
 * NavGraphBuilder, giving each route a content lambda that captures the same NavHostController.
 * Branches 1, 3 and 4 fill a LazyListScope from a list or from settings state. Branch 2 pushes
 * edited text into a view model. Branches 5 and the default run cleanup work when handed a
 * Throwable. first and second have no fixed type; each branch casts them to what it needs.
 */
package com.calnotro.android;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.os.Handler;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavType;
import androidx.navigation.compose.NavGraphBuilderKt;

import app.chat.ChatUiState;
import app.chat.LazyItemContentLambda;
import app.chat.ItemContentType;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import lists.KeyedItemLambda;

import app.notes.editor.NoteEditorViewModel;
import app.notes.editor.ScreenSlotContent;

import app.settings.SettingsComposables;
import app.settings.SettingsToggleContent;
import app.settings.SettingsViewModel;

import speech.SpeechRepository;


public final class NavGraphBuilderLambda implements Function1 {
    public final int caseIndex;
    /**
     * Its type depends on caseIndex, for example a NavHostController in branch 0 or a List in
     * branch 3; a wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    public NavGraphBuilderLambda(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branches 0 to 5 are matched exactly; every other caseIndex runs the default branch.
        switch (this.caseIndex) {
            case 0:
                {
                    // obj is the NavHost receiver; checkNotNullParameter throws with the name
                    // "$this$NavHost" if it is null.
                    NavGraphBuilder graphBuilder = (NavGraphBuilder) obj;
                    Intrinsics.checkNotNullParameter(graphBuilder, "$this$NavHost");
                    // All eight destinations below capture this one navigator, so each screen
                    // navigates within the same host.
                    NavHostController navigator = (NavHostController) this.first;
                    // Each route gets its own composable lambda key and a MainGraphRoute with a
                    // distinct index from 0 to 6. The two empty lists declare no arguments and no
                    // deep links.
                    NavGraphBuilderKt.composable(graphBuilder, "welcome", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
                            (Function4) ComposableLambdaKt.composableLambdaInstance(1431323479, true, new MainGraphRoute(navigator, 0)));
                    NavGraphBuilderKt.composable(graphBuilder, "notes", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-169768626, true, new MainGraphRoute(navigator, 1)));
                    // Build the "noteId" argument, falling back to the string type when none is set.
                    NavType stringType = NavType.StringType;
                    // nullable and the default value are whatever the builder already holds.
                    NavArgumentBuilder argumentBuilder = new NavArgumentBuilder();
                    // Only the type is set on the builder before build, so nullability and any
                    // default come from NavArgumentBuilder's own state.
                    argumentBuilder.setType(stringType);
                    NavArgument noteIdArgument = argumentBuilder.build();
                    // The placeholder name must match the NamedNavArgument name, or the argument is
                    // not bound.
                    NavGraphBuilderKt.composable(graphBuilder, "notes/{noteId}", CollectionsKt.listOf(new NamedNavArgument("noteId", noteIdArgument)), CollectionsKt.emptyList(), null, null, null, null, null,
                            (Function4) ComposableLambdaKt.composableLambdaInstance(1115293903, true, new MainGraphRoute(navigator, 2)));
                    // This literal route declares no arguments and is registered as a separate
                    // destination from the noteId pattern above.
                    NavGraphBuilderKt.composable(graphBuilder, "notes/new", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-1894610864, true, new MainGraphRoute(navigator, 3)));
                    NavGraphBuilderKt.composable(graphBuilder, "chat", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-609548335, true, new MainGraphRoute(navigator, 4)));
                    NavGraphBuilderKt.composable(graphBuilder, "search", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
                            (Function4) ComposableLambdaKt.composableLambdaInstance(675514194, true, new MainGraphRoute(navigator, 5)));
                    NavGraphBuilderKt.composable(graphBuilder, "settings", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
                            (Function4) ComposableLambdaKt.composableLambdaInstance(1960576723, true, new MainGraphRoute(navigator, 6)));
                    // Only the voice destination uses second, and it expects a SpeechRepository
                    // there.
                    SpeechRepository voiceTranscriber = (SpeechRepository) this.second;
                    NavGraphBuilderKt.composable(graphBuilder, "voice", CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, null, null, null,
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-1049328044, true, new VoiceRouteContent(navigator, voiceTranscriber)));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    LazyListScope lazyColumn = (LazyListScope) obj;
                    Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
                    // The message list is read from the State once per builder run. A new
                    // ChatUiState therefore reaches the list only when the LazyColumn content runs
                    // again.
                    List list = ((ChatUiState) ((State) this.first).getValue()).messages;
                    MultiLambda keyLambda = new MultiLambda(7);
                    // items receives this count, and the key, content type and content lambdas all
                    // capture the same list. Item i therefore reads list element i, and an empty
                    // list adds no items.
                    int size = list.size();
                    KeyedItemLambda keyedItemLambda = new KeyedItemLambda(17, keyLambda, list);
                    ItemContentType contentType = new ItemContentType(list, 1);
                    Function1 onItemClick = (Function1) this.second;
                    lazyColumn.items(size, keyedItemLambda, contentType,
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContentLambda(list, onItemClick, 0)));
                    return Unit.INSTANCE;
                }
            // Called with each new text. The view model receives the text before the MutableState
            // receives its length, so "hello" sets content "hello" and then the state to 5.
            case 2:
                {
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(str, "v");
                    ((NoteEditorViewModel) this.first).setContent(str);
                    Integer length = str.length();
                    ((MutableState) this.second).setValue(length);
                    return Unit.INSTANCE;
                }
            // Same pattern as branch 1, except that first is already the List rather than a State.
            // The key, content type and content lambdas use indices 11, 27, 6 and 4 instead.
            case 3:
                {
                    LazyListScope lazyColumn2 = (LazyListScope) obj;
                    Intrinsics.checkNotNullParameter(lazyColumn2, "$this$LazyColumn");
                    MultiLambda keyLambda2 = new MultiLambda(11);
                    List list2 = (List) this.first;
                    int size2 = list2.size();
                    KeyedItemLambda keyedItemLambda2 = new KeyedItemLambda(27, keyLambda2, list2);
                    ItemContentType contentType2 = new ItemContentType(list2, 6);
                    Function1 onItemClick2 = (Function1) this.second;
                    lazyColumn2.items(size2, keyedItemLambda2, contentType2,
                            (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContentLambda(list2, onItemClick2, 4)));
                    return Unit.INSTANCE;
                }
            // Adds fourteen fixed items in this order. Every item has a null key and content type,
            // so items are identified by position, and reordering these calls changes which slot
            // each one occupies.
            case 4:
                {
                    LazyListScope lazyColumn3 = (LazyListScope) obj;
                    Intrinsics.checkNotNullParameter(lazyColumn3, "$this$LazyColumn");
                    lazyColumn3.item(null, null, (Function3) SettingsComposables.syncTitleLambda);
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                    State state = (State) this.second;
                    // The two toggle items receive both the view model and the shared State. The
                    // two ScreenSlotContent items, indices 3 and 4, receive only the State.
                    lazyColumn3.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-1229978930, true, new SettingsToggleContent(settingsViewModel, state, 0)));
                    lazyColumn3.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-2118016467, true, new ScreenSlotContent(state, 3)));
                    lazyColumn3.item(null, null, (Function3) SettingsComposables.syncSpacerLambda);
                    lazyColumn3.item(null, null, (Function3) SettingsComposables.voiceTitleLambda);
                    lazyColumn3.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(-487161782, true, new SettingsToggleContent(settingsViewModel, state, 1)));
                    lazyColumn3.item(null, null, (Function3) SettingsComposables.voiceSpacerLambda);
                    lazyColumn3.item(null, null, (Function3) SettingsComposables.dividerLambda);
                    lazyColumn3.item(null, null, (Function3) SettingsComposables.accountTitleLambda);
                    lazyColumn3.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(255655366, true, new ScreenSlotContent(state, 4)));
                    lazyColumn3.item(null, null, (Function3) SettingsComposables.accountSpacerLambda);
                    lazyColumn3.item(null, null, (Function3) SettingsComposables.aboutTitleLambda);
                    lazyColumn3.item(null, null, (Function3) SettingsComposables.footerLambda);
                    lazyColumn3.item(null, null, (Function3) SettingsComposables.footerSpacerLambda);
                    return Unit.INSTANCE;
                }
            // The Throwable may be anything and is not inspected. The handler drops any pending
            // posts of the runnable in second, which has no effect if none is queued.
            case 5:
                {
                    Throwable th = (Throwable) obj;
                    ((Handler) this.first).removeCallbacks((Runnable) this.second);
                    return Unit.INSTANCE;
                }
            // Ignores the Throwable and passes second unchanged to the Function1 held in first.
            default:
                {
                    Throwable th2 = (Throwable) obj;
                    Object item = this.second;
                    ((Function1) this.first).invoke(item);
                    return Unit.INSTANCE;
                }
        }
    }
}
