/*
 * Draws the chat screen's body inside the padding it is given, as one Compose column node built by
 * hand. It opens or reuses the layout node, sets its measure policy, locals, key hash and
 * modifier, composes the children, and closes it with endNode. Each child reads its data from the
 * current ChatUiState held in uiState. Callbacks that target the view model are cached in the
 * composer's slot table, so recomposition hands the children the same instance until model
 * changes. The message list appears only when there are messages, otherwise the empty state is
 * drawn, and the input bar always comes last.
 */
package app.chat;

import refs.ChatSetterRef;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import actions.ChatCommandRef;
import actions.PendingAction;
import banner.LicenseBanner;
import com.calnotro.android.MultiLambda;
import com.calnotro.android.NavGraphBuilderLambda;
import compose.Bridges;
import handlers.SuggestionHandler;
import models.ChatUsage;
import ui.ChatComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KFunction;

/**
 * Screen body that receives insets. It lays out one column holding ChatTopBar, an optional error
 * banner, either the empty state or the message list, and then the input bar.
 */
public final class ChatScreenContent implements Function3 {
    /**
     * View model whose methods the cached callbacks call; a different instance makes each
     * model-keyed cache below rebuild its callback.
     */
    public final ChatViewModel model;
    /**
     * Owned by the caller and handed unchanged to the LazyColumn, so scroll position lives outside
     * this body.
     */
    public final LazyListState listState;
    /**
     * Holds the ChatUiState; the body calls getValue() again for each field rather than once, so
     * each read sees the current state.
     */
    public final State uiState;
    /**
     * Used only to build the message list content; a change in it rebuilds that content.
     */
    public final Function1 onOpenNote;
    public final Function0 onVoice;
    public final PendingAction onSent;

    /**
     * Stores the six collaborators as given, with no null checks, so a null surfaces only when the
     * body uses it.
     */
    public ChatScreenContent(ChatViewModel model, LazyListState listState, State uiState, Function1 onOpenNote, Function0 onVoice, PendingAction onSent) {
        this.model = model;
        this.listState = listState;
        this.uiState = uiState;
        this.onOpenNote = onOpenNote;
        this.onVoice = onVoice;
        this.onSent = onSent;

    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        Number changed = (Number) changedArg;
        int changed2 = changed.intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // Bits 6 clear means the caller did not say whether padding changed, so the composer is
        // asked: 4 marks it changed, 2 unchanged.
        if ((changed2 & 6) == 0) {

            changed2 |= ((composer.changed((Object) padding)) ? 4 : 2);
        }

        // Skipping needs the masked bits to equal 18 and the composer to allow it. From an
        // incoming 0 with padding unchanged, changed2 is 2, and 2 & 19 is 2, not 18, so the body
        // still runs; a skip also needs bit 16 from the caller.
        if (((changed2 & 19) == 18 && (composer.getSkipping()))) {

            composer.skipToGroupEnd();
        } else {

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart((int) 165493507, (int) changed2, (int) -1, (String) "com.calnotro.android.ui.chat.ChatScreen.<anonymous> (ChatScreen.kt:108)");
            }

            PaddingValues innerPadding = padding;
            // Fills all available space, then insets it by the given padding.
            Modifier columnModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), innerPadding);

            // Column holding the top bar, the message area and the input bar
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, (int) 0);
            // Read before the node is opened; they are applied to the node right after it is
            // created or reused.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, (int) 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            // With no applier there is no tree to receive the node, so invalidApplier is called
            // before any node work.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is created; later passes reuse the node already in
            // the slot table, so the column keeps its identity.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {

                composer.useNode();
            }

            Composer updater = Bridges.constructorImpl(composer);
            Bridges.set(updater, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Bridges.set(updater, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged hash costs no update.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                Bridges.applyCompositeKeyHash((int) compositeKeyHash, updater, (int) compositeKeyHash, setCompositeKeyHash);
            }

            // From here until endNode, every composable called becomes a child of this column.
            Bridges.set(updater, materialized, ComposeUiNode.Companion.getSetModifier());

            AiProvider chatModel = ((ChatUiState) this.uiState.getValue()).model;
            boolean modelConnected = ((ChatUiState) this.uiState.getValue()).modelConnected;

            // null while usage is unknown; otherwise "<used> / <limit> today".
            ChatUsage usage = ((ChatUiState) this.uiState.getValue()).usage;
            String usageText = usage == null ? null : (ChatComposables.formatSize(usage.getUsedToday()) + " / " + ChatComposables.formatSize(usage.getLimit()) + " today");

            // Each cached callback sits in its own replace group so its slot stays at a fixed
            // place. The cached value is replaced when model is a different instance or the slot
            // is still empty.
            composer.startReplaceGroup(1398313176);
            boolean invalid = composer.changedInstance((Object) this.model);

            Object value = composer.rememberedValue();
            if (invalid || value == Composer.Companion.getEmpty()) {


                value = new StateActionLambda(this.model, (int) 1);

                composer.updateRememberedValue((Object) value);
            }


            Function0 onHistory = (Function0) value;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1398315054);
            boolean invalid2 = composer.changedInstance((Object) this.model);

            value = composer.rememberedValue();
            if (invalid2 || value == Composer.Companion.getEmpty()) {

                // Reference to switchModel with arity 1, which is why it can be cast to Function1
                // as onSelectModel.
                value = new ChatSetterRef(1, this.model, ChatViewModel.class, (String) "switchModel", (String) "switchModel(Lapp/chat/AiProvider;)V", (int) 0, (int) 8);
                composer.updateRememberedValue((Object) value);
            }
            KFunction switchModelRef = (KFunction) value;
            composer.endReplaceGroup();

            Function1 onSelectModel = (Function1) switchModelRef;
            List models = ((ChatUiState) this.uiState.getValue()).availableModels;

            composer.startReplaceGroup(1398318223);
            boolean invalid3 = composer.changedInstance((Object) this.model);
            value = composer.rememberedValue();
            if (invalid3 || value == Composer.Companion.getEmpty()) {

                value = new StateActionLambda(this.model, (int) 2);
                composer.updateRememberedValue((Object) value);

            }
            Function0 onNewChat = (Function0) value;
            composer.endReplaceGroup();
            // The top bar is always the first child, whatever the message or banner state.
            ChatComposables.ChatTopBar(chatModel, modelConnected, usageText, onHistory, onSelectModel, models, onNewChat, composer, (int) 0);


            // The outer group wraps the optional banner so the slots after it line up whether or
            // not a banner is shown.
            composer.startReplaceGroup(1398319902);
            if (((ChatUiState) this.uiState.getValue()).licenseBanner != null) {

                LicenseBanner banner = ((ChatUiState) this.uiState.getValue()).licenseBanner;
                // The state is read a second time here, and the check throws if the banner became
                // null between the two reads.
                Intrinsics.checkNotNull((Object) banner);

                composer.startReplaceGroup(1398324540);
                boolean bannerInvalid = composer.changedInstance((Object) this.model);
                Object bannerValue = composer.rememberedValue();


                if (bannerInvalid || bannerValue == Composer.Companion.getEmpty()) {

                    bannerValue = new StateActionLambda(this.model, (int) 3);
                    composer.updateRememberedValue((Object) bannerValue);

                }

                Function0 bannerAction = (Function0) bannerValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1398326534);
                // Unlike the other caches this one is not keyed on model. It is created once for
                // this slot and keeps the model it captured, even if model later changes.
                Object dismissValue = composer.rememberedValue();

                if (dismissValue == Composer.Companion.getEmpty()) {

                    dismissValue = new StateActionLambda(this.model, (int) 4);
                    composer.updateRememberedValue((Object) dismissValue);
                }

                Function0 dismissAction = (Function0) dismissValue;
                composer.endReplaceGroup();

                ChatComposables.ErrorBanner(banner, bannerAction, dismissAction, composer, (int) 384);


            }
            composer.endReplaceGroup();
            // Each branch opens its own group key, so switching between the empty state and the
            // list replaces slots rather than mixing them.
            if (((ChatUiState) this.uiState.getValue()).messages.isEmpty()) {

                composer.startReplaceGroup(398567613);
                boolean licenseActive = ((ChatUiState) this.uiState.getValue()).license.isActive();

                composer.startReplaceGroup(1398333842);
                boolean invalid4 = composer.changedInstance((Object) this.model);
                value = composer.rememberedValue();

                if (invalid4 || value == Composer.Companion.getEmpty()) {

                    // Variant 2 of SuggestionHandler bound to model, passed to the empty state as
                    // a one-argument callback.
                    value = new SuggestionHandler(this.model, (int) 2);
                    composer.updateRememberedValue((Object) value);
                }

                Function1 emptyStateAction = (Function1) value;
                composer.endReplaceGroup();

                ChatComposables.ChatEmptyState(licenseActive, emptyStateAction, composer, (int) 0);
                composer.endReplaceGroup();


            } else {

                composer.startReplaceGroup(398752156);

                // Weight 1 with fill true gives the list all the height left in the column once
                // the unweighted children, such as the top bar and input bar, are measured.
                Modifier listArea = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, (float) 1.0f, true).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f));
                float horizontalPadding = (float) 14;
                // The value 8 serves both as the second padding value and, through spacedBy, as
                // the gap between list items.
                float spacing = (float) 8;
                Modifier paddedModifier = Bridges.padding(listArea, horizontalPadding, spacing);

                composer.startReplaceGroup(1398344997);
                Object semanticsValue = composer.rememberedValue();
                Composer.Companion companion = Composer.Companion;
                if (semanticsValue == companion.getEmpty()) {

                    // Created once for this slot with no key, then applied with mergeDescendants
                    // false as the list's semantics block.
                    semanticsValue = new MultiLambda(6);
                    composer.updateRememberedValue((Object) semanticsValue);
                }

                Function1 semanticsBlock = (Function1) semanticsValue;
                composer.endReplaceGroup();
                Modifier listModifier = SemanticsModifierKt.semantics(paddedModifier, false, semanticsBlock);
                Arrangement.HorizontalOrVertical itemSpacing = Bridges.spacedBy(spacing);

                composer.startReplaceGroup(1398349238);
                // Item content is rebuilt when the uiState object or onOpenNote changes, compared
                // with changed rather than changedInstance.
                boolean uiStateChanged = composer.changed((Object) this.uiState);
                Function1 onOpenNote = this.onOpenNote;
                // Both changed calls run every pass, because | does not short-circuit, which keeps
                // the composer's slot reads in step.
                boolean invalidItems = uiStateChanged | composer.changed((Object) onOpenNote);
                Object itemsContent = composer.rememberedValue();
                if (invalidItems || itemsContent == companion.getEmpty()) {

                    // List content is given the uiState holder itself rather than a copy of the
                    // messages, together with onOpenNote.
                    itemsContent = new NavGraphBuilderLambda(1, this.uiState, onOpenNote);
                    composer.updateRememberedValue((Object) itemsContent);
                }


                Function1 listContent = (Function1) itemsContent;
                composer.endReplaceGroup();
                // The list scrolls with the caller's listState and spaces its items by 8.
                LazyDslKt.LazyColumn(listModifier, this.listState, null, (boolean) false, itemSpacing, null, null, (boolean) false, listContent, composer, (int) 24576, (int) 236);


                composer.endReplaceGroup();
            }

            // The input bar gets the current text, setInput as onInput, send, the generating flag,
            // stop, and the two caller callbacks.
            String inputText = ((ChatUiState) this.uiState.getValue()).input;

            composer.startReplaceGroup(1398358123);
            boolean modelChanged = composer.changedInstance((Object) this.model);
            value = composer.rememberedValue();


            if (modelChanged || value == Composer.Companion.getEmpty()) {

                // Reference to setInput with arity 1, cast to Function1 as onInput.
                value = new ChatSetterRef(1, this.model, ChatViewModel.class, (String) "setInput", (String) "setInput(Ljava/lang/String;)V", (int) 0, (int) 9);
                composer.updateRememberedValue((Object) value);
            }


            KFunction setInputRef = (KFunction) value;
            composer.endReplaceGroup();

            Function1 onInput = (Function1) setInputRef;

            composer.startReplaceGroup(1398359367);
            modelChanged = composer.changedInstance((Object) this.model);

            value = composer.rememberedValue();

            if (modelChanged || value == Composer.Companion.getEmpty()) {

                // The send and stop references have arity 0, so both cast to Function0.
                value = new ChatCommandRef(0, this.model, ChatViewModel.class, (String) "send", (String) "send()V", (int) 0, (int) 4);
                composer.updateRememberedValue((Object) value);
            }

            KFunction sendRef = (KFunction) value;
            composer.endReplaceGroup();

            Function0 sendAction = (Function0) sendRef;
            boolean isGenerating = ((ChatUiState) this.uiState.getValue()).isGenerating;

            composer.startReplaceGroup(1398363335);
            modelChanged = composer.changedInstance((Object) this.model);
            value = composer.rememberedValue();


            if (modelChanged || value == Composer.Companion.getEmpty()) {

                value = new ChatCommandRef(0, this.model, ChatViewModel.class, (String) "stop", (String) "stop()V", (int) 0, (int) 5);
                composer.updateRememberedValue((Object) value);
            }


            KFunction stopRef = (KFunction) value;
            composer.endReplaceGroup();

            Function0 stopAction = (Function0) stopRef;
            // onVoice and onSent come straight from the fields and are not remembered here.
            Function0 onVoice = this.onVoice;
            PendingAction onSent = this.onSent;

            ChatComposables.ChatInputBar(inputText, onInput, sendAction, onVoice, isGenerating, stopAction, onSent, composer, (int) 1572864);

            // Closes the column node opened by startReusableNode, ending the children composed
            // under it.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned whether the body was skipped or ran.
        return Unit.INSTANCE;
    }
}
