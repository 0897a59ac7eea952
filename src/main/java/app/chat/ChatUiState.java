/*
 * Holds one immutable snapshot of the chat screen: the open conversation, its messages, the typed
 * input, the chosen provider and its connection flag, the generating and drawer flags, the
 * history, the license, usage, the model list, the license banner and a transient error. New
 * snapshots come from the static copy, which takes each field either from an argument or from the
 * old state according to a bit mask. UiStateEmitter swaps these copies into the view model's state
 * flow. equals, hashCode and toString cover all thirteen fields, so a copy with identical contents
 * compares equal to the state it came from.
 */
package app.chat;

import banner.LicenseBanner;

import kotlin.jvm.internal.Intrinsics;

import licensing.License;

import models.ChatUsage;

import java.util.ArrayList;
import java.util.List;

public final class ChatUiState {
    /**
     * May be null: the constructor does not check it, and equals, hashCode and toString all handle
     * a null value.
     */
    public final String conversationId;
    public final List messages;
    public final String input;
    public final AiProvider model;
    public final boolean modelConnected;
    public final boolean isGenerating;
    public final boolean drawerOpen;
    public final List history;
    public final License license;
    public final ChatUsage usage;
    public final List availableModels;
    public final LicenseBanner licenseBanner;
    public final String transientError;

    /**
     * Only messages, input, model, history, license and availableModels are checked, and a null in
     * any of them throws before a field is set. conversationId, usage, licenseBanner and
     * transientError may be null. The lists are stored by reference as given and are not copied.
     */
    public ChatUiState(String conversationId, List messages, String input, AiProvider model, boolean modelConnected, boolean isGenerating, boolean drawerOpen, List history, License license, ChatUsage usage, List availableModels, LicenseBanner licenseBanner, String transientError) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(history, "history");
        Intrinsics.checkNotNullParameter(license, "license");
        Intrinsics.checkNotNullParameter(availableModels, "availableModels");
        this.conversationId = conversationId;
        this.messages = messages;
        this.input = input;
        this.model = model;
        this.modelConnected = modelConnected;
        this.isGenerating = isGenerating;
        this.drawerOpen = drawerOpen;
        this.history = history;
        this.license = license;
        this.usage = usage;
        this.availableModels = availableModels;
        this.licenseBanner = licenseBanner;
        this.transientError = transientError;
    }

    // each set bit of mask keeps the matching value of state instead of the argument;
    // modelConnected and transientError are always taken from state
    public static ChatUiState copy(ChatUiState state, String conversationId, List messages, String input, AiProvider model, boolean isGenerating, boolean drawerOpen, List history, License license, ChatUsage usage, ArrayList availableModels, LicenseBanner licenseBanner, int mask) {
        // Bit values by field: 1 conversationId, 2 messages, 4 input, 8 model, 32 isGenerating, 64
        // drawerOpen, 128 history, 256 license, 512 usage, 1024 availableModels and 2048
        // licenseBanner; bits 16 and 4096 are not read. For example, a mask of 8063 sets every bit
        // from 1 to 4096 except 128, so only history comes from the argument.
        if ((mask & 1) != 0) {
            conversationId = state.conversationId;
        }
        if ((mask & 2) != 0) {
            messages = state.messages;
        }
        if ((mask & 4) != 0) {
            input = state.input;
        }
        if ((mask & 8) != 0) {
            model = state.model;
        }
        boolean modelConnected = state.modelConnected;
        if ((mask & 32) != 0) {
            isGenerating = state.isGenerating;
        }
        if ((mask & 64) != 0) {
            drawerOpen = state.drawerOpen;
        }
        if ((mask & 128) != 0) {
            history = state.history;
        }
        if ((mask & 256) != 0) {
            license = state.license;
        }
        if ((mask & 512) != 0) {
            usage = state.usage;
        }
        // availableModels arrives typed as ArrayList while the field is a List, so the chosen
        // value is held in a List local before the constructor call.
        List modelList;
        if ((mask & 1024) != 0) {
            modelList = state.availableModels;
        } else {
            modelList = availableModels;
        }
        if ((mask & 2048) != 0) {
            licenseBanner = state.licenseBanner;
        }
        String transientError = state.transientError;

        // These checks run after the mask is applied, so a caller may pass null for any field
        // whose bit is set. A null that survives in one of these six fields throws here, before
        // any object is built.
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(history, "history");
        Intrinsics.checkNotNullParameter(license, "license");
        Intrinsics.checkNotNullParameter(modelList, "availableModels");
        return new ChatUiState(conversationId, messages, input, model, modelConnected, isGenerating, drawerOpen, history, license, usage, modelList, licenseBanner, transientError);
    }

    /**
     * Compares the fields in declaration order and stops at the first difference. model is
     * compared by reference and the three flags by value; every other field goes through
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChatUiState)) {
            return false;
        }
        ChatUiState that = (ChatUiState) other;
        if (!Intrinsics.areEqual(this.conversationId, that.conversationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(messages, that.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(input, that.input)) {
            return false;
        }
        if (model != that.model) {
            return false;
        }
        if (modelConnected != that.modelConnected) {
            return false;
        }
        if (isGenerating != that.isGenerating) {
            return false;
        }
        if (drawerOpen != that.drawerOpen) {
            return false;
        }
        if (!Intrinsics.areEqual(history, that.history)) {
            return false;
        }
        if (!Intrinsics.areEqual(license, that.license)) {
            return false;
        }
        if (!Intrinsics.areEqual(usage, that.usage)) {
            return false;
        }
        if (!Intrinsics.areEqual(availableModels, that.availableModels)) {
            return false;
        }
        if (!Intrinsics.areEqual(licenseBanner, that.licenseBanner)) {
            return false;
        }
        if (!Intrinsics.areEqual(transientError, that.transientError)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order that equals checks them, multiplying the running value by
     * 31 before adding the next field, with a null field adding 0, so equal snapshots hash alike.
     * For example, a null conversationId starts the sum at 0, and the last field, transientError,
     * is added without a further multiply.
     */
    @Override
    public final int hashCode() {
        String conversationId = this.conversationId;
        int m = (conversationId == null ? 0 : conversationId.hashCode()) * 31;
        int m2 = ((messages.hashCode() + m) * 31 + input.hashCode()) * 31;
        int m3 = ((((model.hashCode() + m2) * 31 + Boolean.hashCode(modelConnected)) * 31 + Boolean.hashCode(isGenerating)) * 31 + Boolean.hashCode(drawerOpen)) * 31;
        int m4 = (history.hashCode() + m3) * 31;
        int m5 = (license.hashCode() + m4) * 31;
        ChatUsage usage = this.usage;
        int m6 = (m5 + (usage == null ? 0 : usage.hashCode())) * 31;
        int m7 = (availableModels.hashCode() + m6) * 31;
        LicenseBanner licenseBanner = this.licenseBanner;
        int m8 = (m7 + (licenseBanner == null ? 0 : licenseBanner.hashCode())) * 31;
        String transientError = this.transientError;
        return m8 + (transientError != null ? transientError.hashCode() : 0);
    }

    /**
     * Renders as ChatUiState(conversationId=…, messages=…, …, transientError=…) with every field
     * in declaration order; a null field prints as the word null and a list prints through its own
     * toString.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatUiState(conversationId=");
        sb.append(this.conversationId);
        sb.append(", messages=");
        sb.append(this.messages);
        sb.append(", input=");
        sb.append(this.input);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", modelConnected=");
        sb.append(this.modelConnected);
        sb.append(", isGenerating=");
        sb.append(this.isGenerating);
        sb.append(", drawerOpen=");
        sb.append(this.drawerOpen);
        sb.append(", history=");
        sb.append(this.history);
        sb.append(", license=");
        sb.append(this.license);
        sb.append(", usage=");
        sb.append(this.usage);
        sb.append(", availableModels=");
        sb.append(this.availableModels);
        sb.append(", licenseBanner=");
        sb.append(this.licenseBanner);
        sb.append(", transientError=");
        return sb.append(this.transientError).append(")").toString();
    }
}
