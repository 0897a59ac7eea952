/*
 * Implements the view model component made by each ViewModelComponentBuilder.build() call. The
 * constructor keeps the SavedStateHandle and creates one ViewModelDependencyProvider per view
 * model, each tagged with an id and pointing back at this component. getHiltViewModelMap() exposes
 * those providers by class-name key, so the view model factory can look up a provider and call
 * get() to build the view model. No assisted view model factories are offered.
 */
package com.calnotro.android;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class DaggerPulseApp_HiltComponents_SingletonC$ViewModelCImpl extends PulseApp_HiltComponents$ViewModelC {

    /**
     * Read by provider id 3, so a NoteEditorViewModel receives the handle of the component that
     * built it.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Each provider field builds a new view model on every get(); none of them caches.
     */
    public final ViewModelDependencyProvider chatViewModelProvider;

    public final ViewModelDependencyProvider forgotViewModelProvider;

    public final ViewModelDependencyProvider loginViewModelProvider;

    public final ViewModelDependencyProvider noteEditorViewModelProvider;

    public final ViewModelDependencyProvider notesViewModelProvider;

    public final ViewModelDependencyProvider onboardingViewModelProvider;

    public final ViewModelDependencyProvider resetViewModelProvider;

    public final ViewModelDependencyProvider searchViewModelProvider;

    public final ViewModelDependencyProvider settingsViewModelProvider;

    public final ViewModelDependencyProvider registerViewModelProvider;

    public final ViewModelDependencyProvider verifyEmailViewModelProvider;

    public DaggerPulseApp_HiltComponents_SingletonC$ViewModelCImpl(DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
            DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
            SavedStateHandle savedStateHandleParam) {

        this.savedStateHandle = savedStateHandleParam;
        // Ids select cases in ViewModelDependencyProvider.get(): 0 ChatViewModel, 1 ForgotViewModel,
        // 2 LoginViewModel, 3 NoteEditorViewModel, 4 NotesViewModel, 5 OnboardingViewModel, 6
        // ResetViewModel, 7 SearchViewModel, 8 SettingsViewModel, 9 RegisterViewModel, 10
        // VerifyEmailViewModel.
        this.chatViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 0);
        this.forgotViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 1);
        this.loginViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 2);
        this.noteEditorViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 3);
        this.notesViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 4);
        this.onboardingViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 5);
        this.resetViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 6);
        this.searchViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 7);
        this.settingsViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 8);
        this.registerViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 9);
        // Ids must stay in step with the switch cases; an id with no case makes get() throw
        // AssertionError.
        this.verifyEmailViewModelProvider = new ViewModelDependencyProvider(singletonCImpl, this, 10);

    }

    // Maps each view model key to the provider that builds it.
    @Override
    public final Map getHiltViewModelMap() {
        // The keys must be exactly those returned by ActivityCImpl.getViewModelKeys(); a key listed only there
        // has no provider to build it.
        Map providers = new LinkedHashMap(11);
        // Each key's provider field carries the id whose case builds that same class; for example,
        // the ChatViewModel key maps to id 0.
        providers.put("app.chat.ChatViewModel", chatViewModelProvider);
        providers.put("app.auth.ForgotViewModel", forgotViewModelProvider);
        providers.put("app.auth.LoginViewModel", loginViewModelProvider);
        providers.put("app.notes.editor.NoteEditorViewModel", noteEditorViewModelProvider);
        providers.put("app.notes.editor.NotesViewModel", notesViewModelProvider);
        providers.put("app.onboarding.OnboardingViewModel", onboardingViewModelProvider);
        providers.put("app.auth.ResetViewModel", resetViewModelProvider);
        // The search key has no app. prefix, matching the key listed in
        // ActivityCImpl.getViewModelKeys().
        providers.put("search.SearchViewModel", searchViewModelProvider);
        providers.put("app.settings.SettingsViewModel", settingsViewModelProvider);
        providers.put("app.auth.RegisterViewModel", registerViewModelProvider);
        providers.put("app.auth.VerifyEmailViewModel", verifyEmailViewModelProvider);
        // Never empty here, so the eleven-entry unmodifiable view is the one wrapped.
        Map map = providers.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(providers);
        // A new map is built on each call; nothing is cached on this component.
        return LazyClassKeyMap.of(map);

    }

    @Override
    public final Map getHiltViewModelAssistedMap() {
        // The assisted map is always empty, so no view model here is built through an assisted
        // factory.
        return Collections.emptyMap();

    }
}
