package com.calnotro.android;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Built once per view model request; savedStateHandle comes from the builder and is read only by
 * provider id 3.
 */
final class DaggerPulseApp_HiltComponents_SingletonC$ViewModelCImpl extends PulseApp_HiltComponents$ViewModelC {

    public final SavedStateHandle savedStateHandle;

    public final ViewModelDependencyProvider mainViewModelProvider;

    public final ViewModelDependencyProvider chatViewModelProvider;

    public final ViewModelDependencyProvider preferencesViewModelProvider;

    public final ViewModelDependencyProvider settingsViewModelProvider;

    public final ViewModelDependencyProvider voiceViewModelProvider;

    public final ViewModelDependencyProvider syncViewModelProvider;

    public final ViewModelDependencyProvider profileViewModelProvider;

    public final ViewModelDependencyProvider accountViewModelProvider;

    public final ViewModelDependencyProvider onboardingViewModelProvider;

    public final ViewModelDependencyProvider historyViewModelProvider;

    public final ViewModelDependencyProvider draftViewModelProvider;

    public DaggerPulseApp_HiltComponents_SingletonC$ViewModelCImpl(DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            SavedStateHandle savedStateHandleParam) {

        this.savedStateHandle = savedStateHandleParam;
        // Ids select cases in ViewModelDependencyProvider.get(): 0 ChatViewModel, 1 ForgotViewModel,
        // 2 LoginViewModel, 3 NoteEditorViewModel, 4 NotesViewModel, 5 OnboardingViewModel, 6
        // ResetViewModel, 7 SearchState, 8 SettingsViewModel, 9 RegisterViewModel, 10
        // VerifyEmailViewModel.
        this.mainViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 0);
        this.chatViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 1);
        this.preferencesViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 2);
        this.settingsViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 3);
        this.voiceViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 4);
        this.syncViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 5);
        this.profileViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 6);
        this.accountViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 7);
        this.onboardingViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 8);
        this.historyViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 9);
        this.draftViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 10);

    }

    // Maps each view model key to the provider that builds it.
    @Override
    public final Map getHiltViewModelMap() {
        // The keys must be exactly those returned by ActivityCImpl.a(); a key listed only there
        // has no provider to build it.
        Map providers = new LinkedHashMap(11);
        providers.put("app.chat.ChatViewModel", mainViewModelProvider);
        providers.put("app.auth.ForgotViewModel", chatViewModelProvider);
        providers.put("app.auth.LoginViewModel", preferencesViewModelProvider);
        providers.put("app.notes.editor.NoteEditorViewModel", settingsViewModelProvider);
        providers.put("app.notes.editor.NotesViewModel", voiceViewModelProvider);
        providers.put("app.onboarding.OnboardingViewModel", syncViewModelProvider);
        providers.put("app.auth.ResetViewModel", profileViewModelProvider);
        providers.put("search.SearchState", accountViewModelProvider);
        providers.put("app.settings.SettingsViewModel", onboardingViewModelProvider);
        providers.put("app.auth.RegisterViewModel", historyViewModelProvider);
        providers.put("app.auth.VerifyEmailViewModel", draftViewModelProvider);
        // Callers get a read-only view, so no provider can be added afterwards.
        Map map = providers.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(providers);
        return LazyClassKeyMap.of(map);

    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        return Collections.emptyMap();

    }
}
