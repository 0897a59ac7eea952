/*
 * Builds each view model by the id it was created with, from 0 to 10. ViewModelCImpl makes one
 * instance per view model and exposes them in its provider map. Each get() reads shared singletons
 * through singletonImpl's memoized providers, takes the application Context from
 * applicationModule, and, for the note editor, takes the SavedStateHandle from viewModelImpl, then
 * returns a newly constructed view model.
 */
package com.calnotro.android;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import app.auth.AuthSessionManager;
import app.auth.VerifyEmailViewModel;
import app.auth.ForgotViewModel;
import app.auth.LoginViewModel;
import app.auth.RegisterViewModel;
import app.auth.ResetViewModel;

import app.chat.ChatViewModel;

import com.calnotro.android.data.llm.LlamaEngine;

import app.api.ApiClient;

import app.notes.editor.NoteEditorViewModel;
import app.notes.editor.NotesViewModel;

import app.onboarding.OnboardingViewModel;
import app.settings.SettingsViewModel;

import repository.ChatRepository;
import repository.NoteRepository;

import search.SearchViewModel;

import session.SyncManager;

public final class ViewModelDependencyProvider implements Provider {

    public final DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public final DaggerPulseApp_HiltComponents_SingletonC$ViewModelCImpl viewModelImpl;

    /**
     * Chosen by ViewModelCImpl; an id outside 0 to 10 makes get() throw.
     */
    public final int providerId;

    public ViewModelDependencyProvider(DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
          DaggerPulseApp_HiltComponents_SingletonC$ViewModelCImpl viewModelImpl, int providerId) {
        this.singletonImpl = singletonImpl;
        this.viewModelImpl = viewModelImpl;
        this.providerId = providerId;
    }

    // Each provider id builds one view model.
    @Override
    public final Object get() {
        DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl = this.singletonImpl;
        int providerId = this.providerId;
        switch (providerId) {
            case 0:
                {
                    // The chat view model takes six singletons, the most of any case here.
                    ChatRepository chatRepository = (ChatRepository) singletonImpl.chatRepositoryProvider.get();
                    // The chat and note repositories both draw on the same database instance.
                    NoteRepository noteRepository = (NoteRepository) singletonImpl.noteRepositoryProvider.get();
                    LlamaEngine engine = (LlamaEngine) singletonImpl.llamaEngineProvider.get();
                    // Uses chatApiClientProvider (singleton id 8), whose HTTP client has a 15
                    // second connect timeout and no read timeout, not the shared apiClientProvider
                    // client.
                    ApiClient apiClient = (ApiClient) singletonImpl.chatApiClientProvider.get();
                    AuthSessionManager authSessionManager = (AuthSessionManager) singletonImpl.authSessionManagerProvider.get();
                    // The sync manager was built with authSessionManagerProvider's instance, so it
                    // shares the session manager passed alongside it.
                    SyncManager syncManager = (SyncManager) singletonImpl.syncManagerProvider.get();
                    // Nothing is cached here; each get() constructs a new view model.
                    return new ChatViewModel(chatRepository, noteRepository, engine, apiClient, authSessionManager, syncManager);
                }

            case 1:
                {
                    // ForgotViewModel, LoginViewModel, ResetViewModel and VerifyEmailViewModel
                    // each receive the same shared AuthSessionManager.
                    AuthSessionManager authSessionManager = (AuthSessionManager) singletonImpl.authSessionManagerProvider.get();
                    return new ForgotViewModel(authSessionManager);
                }

            case 2:
                {
                    AuthSessionManager authSessionManager = (AuthSessionManager) singletonImpl.authSessionManagerProvider.get();
                    return new LoginViewModel(authSessionManager);
                }

            case 3:
                {
                    NoteRepository noteRepository = (NoteRepository) singletonImpl.noteRepositoryProvider.get();
                    // Taken from the component that owns this provider, so each editor gets the
                    // handle of its own ViewModelCImpl.
                    SavedStateHandle savedStateHandle = viewModelImpl.savedStateHandle;
                    return new NoteEditorViewModel(noteRepository, savedStateHandle);
                }

            case 4:
                {
                    // NotesViewModel, SearchViewModel and NoteEditorViewModel share one
                    // NoteRepository singleton.
                    NoteRepository noteRepository = (NoteRepository) singletonImpl.noteRepositoryProvider.get();
                    return new NotesViewModel(noteRepository);
                }

            case 5:
                {
                    // OnboardingViewModel, SettingsViewModel and RegisterViewModel receive the
                    // application context from applicationModule, not an activity.
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return new OnboardingViewModel(context);
                }

            case 6:
                {
                    AuthSessionManager authSessionManager = (AuthSessionManager) singletonImpl.authSessionManagerProvider.get();
                    return new ResetViewModel(authSessionManager);
                }

            case 7:
                {
                    NoteRepository noteRepository = (NoteRepository) singletonImpl.noteRepositoryProvider.get();
                    return new SearchViewModel(noteRepository);
                }

            case 8:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    return new SettingsViewModel(context);
                }

            case 9:
                {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.applicationModule);
                    Preconditions.checkNotNullFromProvides(context);
                    // Resolving the session manager here may first build the shared ApiClient
                    // through provider 3.
                    AuthSessionManager authSessionManager = (AuthSessionManager) singletonImpl.authSessionManagerProvider.get();
                    return new RegisterViewModel(context, authSessionManager);
                }

            case 10:
                {
                    AuthSessionManager authSessionManager = (AuthSessionManager) singletonImpl.authSessionManagerProvider.get();
                    return new VerifyEmailViewModel(authSessionManager);
                }

            default:
                // Reached only for ids outside 0 to 10; the id becomes the error message.
                throw new AssertionError(providerId);
        }
    }
}
