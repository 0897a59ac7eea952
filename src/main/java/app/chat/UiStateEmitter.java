/*
 * Writes collected flow values into the chat view model's uiState, with switchId deciding what a
 * value means. Id 0 takes a list as the conversation history, and any id other than 0 or 1 takes a
 * list as the messages. Id 1 takes a Pair of License and SelectedLicense and derives the model
 * list from it. Each write reads the current ChatUiState, builds a copy that changes only its own
 * fields, and retries compareAndSet until no other writer has changed the state in between, so
 * concurrent updates are not lost.
 */
package app.chat;

import account.SelectedLicense;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import licensing.License;

import models.ModelCatalog;
import models.ModelInfo;

import kotlin.Pair;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UiStateEmitter implements FlowCollector {
    public final int switchId;
    public final ChatViewModel viewModel;

    public UiStateEmitter(ChatViewModel viewModel, int switchId) {
        this.switchId = switchId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int switchId = this.switchId;
        if (switchId == 0) {
            List list = (List) obj;
            MutableStateFlow mutableStateFlow = this.viewModel.uiState;
            while (true) {
                Object value = mutableStateFlow.getValue();
                ChatUiState chatUiState = (ChatUiState) value;
                // Mask 8063 sets every bit except 128, so the copy keeps every field of the
                // current state and takes only history from list.
                if (mutableStateFlow.compareAndSet(value, ChatUiState.copy(chatUiState, null, null, null, null, false, false, list, null, null, null, null, 8063))) {
                    return Unit.INSTANCE;
                }
            }
        } else if (switchId == 1) {
            Pair pair = (Pair) obj;
            License license = (License) pair.getFirst();
            SelectedLicense selectedLicense = (SelectedLicense) pair.getSecond();
            ChatViewModel chatViewModel = this.viewModel;
            chatViewModel.repository.getClass();
            Iterable iterable = ModelCatalog.models;
            // Sized to the catalog when it is a collection, else to 10; each catalog entry gives
            // exactly one output entry, in the same order.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object obj2 : iterable) {
                ModelInfo modelInfo = (ModelInfo) obj2;
                // pro models are labelled as such unless the account has the pro plan
                if (modelInfo.tier.equals("pro") && (selectedLicense == null || !Intrinsics.areEqual(selectedLicense.plan, "pro"))) {
                    // For example, a pro model named Writer becomes Writer · PRO, with its id,
                    // tier, description and enabled flag carried over unchanged. Models that are
                    // not pro, and every model when the plan is pro, are added as the same
                    // objects.
                    String concat = modelInfo.displayName.concat(" \u00b7 PRO");
                    String str = modelInfo.id;
                    Intrinsics.checkNotNullParameter(concat, "displayName");
                    obj2 = new ModelInfo(str, concat, modelInfo.tier, modelInfo.description, modelInfo.enabled);
                }
                arrayList.add(obj2);
            }
            MutableStateFlow mutableStateFlow2 = chatViewModel.uiState;
            while (true) {
                Object value2 = mutableStateFlow2.getValue();
                ChatUiState chatUiState2 = (ChatUiState) value2;
                // Mask 6911 clears bits 256 and 1024, so the license and the new model list
                // replace the old ones while everything else is kept.
                if (mutableStateFlow2.compareAndSet(value2, ChatUiState.copy(chatUiState2, null, null, null, null, false, false, null, license, null, arrayList, null, 6911))) {
                    return Unit.INSTANCE;
                }
            }
        } else {
            List list2 = (List) obj;
            MutableStateFlow mutableStateFlow3 = this.viewModel.uiState;
            while (true) {
                Object value3 = mutableStateFlow3.getValue();
                ChatUiState chatUiState3 = (ChatUiState) value3;
                // Mask 8189 clears only bit 2, so only messages is replaced.
                if (mutableStateFlow3.compareAndSet(value3, ChatUiState.copy(chatUiState3, null, list2, null, null, false, false, null, null, null, null, null, 8189))) {
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
