package com.calnotro.android;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import args.ArgumentBuilder;

import channels.ItemSink;
import channels.PendingItem;

import app.chat.ChatUiState;
import app.chat.LazyItemContentLambda;
import app.chat.ListItemAccessor;

import checks.NullChecks;

import core.VoidResult;

import dispatch.HandlerDispatcher;

import holders.ValueHolder;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lazylist.ListScope;

import lists.KeyedItemLambda;

import nav.AppNavigator;
import nav.ArgumentSpec;
import nav.ArgumentType;
import nav.ArgumentTypes;
import nav.GraphBuilder;
import nav.NamedArgument;

import navcompose.RouteBuilders;

import app.notes.editor.NoteEditorViewModel;
import app.notes.editor.ScreenSlotContent;

import app.settings.SettingsComposables;
import app.settings.SettingsToggleContent;
import app.settings.SettingsViewModel;

import speech.SpeechRepository;

import tasks.ScheduledTask;

import ui.ContinuationEnqueuer;

/**
 * Single-argument callback whose meaning depends on caseIndex. first and second change type per
 * case, and each cast must match the value given at construction.
 */
public final class NavGraphBuilderLambda implements Function1 {
    public final int caseIndex;
    public final Object first;
    public final Object second;

    public NavGraphBuilderLambda(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                {
                    GraphBuilder graphBuilder = (GraphBuilder) obj;
                    NullChecks.checkParameter(graphBuilder, "$this$NavHost");
                    AppNavigator navigator = (AppNavigator) this.first;
                    // Every route shares the same navigator. Route strings must match the ones
                    // NavigationActionLambda builds.
                    RouteBuilders.composableRoute(graphBuilder, "welcome", null,
                            ComposableLambdaKt.composableLambdaInstance(1431323479, true, new MainGraphRoute(navigator, 0)), 254);
                    RouteBuilders.composableRoute(graphBuilder, "notes", null,
                            ComposableLambdaKt.composableLambdaInstance(-169768626, true, new MainGraphRoute(navigator, 1)), 254);
                    // Build the "noteId" argument, falling back to the string type when none is set.
                    ValueHolder valueHolder = new ValueHolder(17);
                    ArgumentType stringType = ArgumentTypes.stringType;
                    // The type is set and then read back, so argumentType is stringType unless the
                    // builder's field handling changes. nullable and hasDefault are whatever the
                    // builder already holds.
                    ArgumentBuilder argumentBuilder = (ArgumentBuilder) valueHolder.content;
                    argumentBuilder.type = stringType;
                    ArgumentType assignedType = (ArgumentType) argumentBuilder.type;
                    ArgumentType argumentType = assignedType != null ? assignedType : stringType;
                    boolean nullable = argumentBuilder.nullable;
                    boolean hasDefault = argumentBuilder.hasDefault;
                    ArgumentSpec argumentSpec = new ArgumentSpec(argumentType, nullable, hasDefault);
                    // The placeholder name must match the NamedArgument name, or the argument is
                    // not bound.
                    RouteBuilders.composableRoute(graphBuilder, "notes/{noteId}", ContinuationEnqueuer.singletonListOf(new NamedArgument("noteId", argumentSpec)),
                            ComposableLambdaKt.composableLambdaInstance(1115293903, true, new MainGraphRoute(navigator, 2)), 252);
                    RouteBuilders.composableRoute(graphBuilder, "notes/new", null,
                            ComposableLambdaKt.composableLambdaInstance(-1894610864, true, new MainGraphRoute(navigator, 3)), 254);
                    RouteBuilders.composableRoute(graphBuilder, "chat", null,
                            ComposableLambdaKt.composableLambdaInstance(-609548335, true, new MainGraphRoute(navigator, 4)), 254);
                    RouteBuilders.composableRoute(graphBuilder, "search", null,
                            ComposableLambdaKt.composableLambdaInstance(675514194, true, new MainGraphRoute(navigator, 5)), 254);
                    RouteBuilders.composableRoute(graphBuilder, "settings", null,
                            ComposableLambdaKt.composableLambdaInstance(1960576723, true, new MainGraphRoute(navigator, 6)), 254);
                    // Only the voice route needs the transcriber. It travels in second.
                    SpeechRepository voiceTranscriber = (SpeechRepository) this.second;
                    RouteBuilders.composableRoute(graphBuilder, "voice", null,
                            ComposableLambdaKt.composableLambdaInstance(-1049328044, true, new VoiceRouteContent(navigator, voiceTranscriber)), 254);
                    return VoidResult.INSTANCE;
                }
            case 1:
                {
                    ListScope lazyColumn = (ListScope) obj;
                    NullChecks.checkParameter(lazyColumn, "$this$LazyColumn");
                    // The list is read from state once, so the count, keys and item content all
                    // come from the same snapshot.
                    List list = ((ChatUiState) ((State) this.first).getValue()).messages;
                    MultiLambda keyLambda = new MultiLambda(7);
                    int size = list.size();
                    KeyedItemLambda keyedItemLambda = new KeyedItemLambda(17, keyLambda, list);
                    ListItemAccessor listItemAccessor = new ListItemAccessor(list, 1);
                    Function1 onItemClick = (Function1) this.second;
                    lazyColumn.items(size, keyedItemLambda, listItemAccessor,
                            ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContentLambda(list, onItemClick, 0)));
                    return VoidResult.INSTANCE;
                }
            case 2:
                {
                    String str = (String) obj;
                    NullChecks.checkParameter(str, "v");
                    ((NoteEditorViewModel) this.first).setContent(str);
                    Integer length = str.length();
                    ((MutableState) this.second).setValue(length);
                    return VoidResult.INSTANCE;
                }
            case 3:
                {
                    ListScope lazyColumn2 = (ListScope) obj;
                    NullChecks.checkParameter(lazyColumn2, "$this$LazyColumn");
                    MultiLambda keyLambda2 = new MultiLambda(11);
                    List list2 = (List) this.first;
                    int size2 = list2.size();
                    KeyedItemLambda keyedItemLambda2 = new KeyedItemLambda(27, keyLambda2, list2);
                    ListItemAccessor listItemAccessor2 = new ListItemAccessor(list2, 6);
                    Function1 onItemClick2 = (Function1) this.second;
                    lazyColumn2.items(size2, keyedItemLambda2, listItemAccessor2,
                            ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContentLambda(list2, onItemClick2, 4)));
                    return VoidResult.INSTANCE;
                }
            case 4:
                {
                    ListScope lazyColumn3 = (ListScope) obj;
                    NullChecks.checkParameter(lazyColumn3, "$this$LazyColumn");
                    // Items appear in the order added. Toggle and slot rows share one
                    // settingsViewModel and one state.
                    ListScope.item(lazyColumn3, SettingsComposables.firstItem);
                    SettingsViewModel settingsViewModel = (SettingsViewModel) this.first;
                    State state = (State) this.second;
                    ListScope.item(lazyColumn3, ComposableLambdaKt.composableLambdaInstance(-1229978930, true, new SettingsToggleContent(settingsViewModel, state, 0)));
                    ListScope.item(lazyColumn3, ComposableLambdaKt.composableLambdaInstance(-2118016467, true, new ScreenSlotContent(state, 3)));
                    ListScope.item(lazyColumn3, SettingsComposables.secondItem);
                    ListScope.item(lazyColumn3, SettingsComposables.thirdItem);
                    ListScope.item(lazyColumn3, ComposableLambdaKt.composableLambdaInstance(-487161782, true, new SettingsToggleContent(settingsViewModel, state, 1)));
                    ListScope.item(lazyColumn3, SettingsComposables.fourthItem);
                    ListScope.item(lazyColumn3, SettingsComposables.fifthItem);
                    ListScope.item(lazyColumn3, SettingsComposables.sixthItem);
                    ListScope.item(lazyColumn3, ComposableLambdaKt.composableLambdaInstance(255655366, true, new ScreenSlotContent(state, 4)));
                    ListScope.item(lazyColumn3, SettingsComposables.seventhItem);
                    ListScope.item(lazyColumn3, SettingsComposables.eighthItem);
                    ListScope.item(lazyColumn3, SettingsComposables.ninthItem);
                    ListScope.item(lazyColumn3, SettingsComposables.tenthItem);
                    return VoidResult.INSTANCE;
                }
            case 5:
                {
                    Throwable th = (Throwable) obj;
                    ((HandlerDispatcher) this.first).handler.removeCallbacks((ScheduledTask) this.second);
                    return VoidResult.INSTANCE;
                }
            default:
                {
                    Throwable th2 = (Throwable) obj;
                    Object item = ((PendingItem) this.second).item;
                    ((ItemSink) this.first).release(item);
                    return VoidResult.INSTANCE;
                }
        }
    }
}
