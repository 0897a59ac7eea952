/*
 * Implements the activity-level component, which supplies view model keys and builders to the view
 * model factory. It keeps its singleton and retained parents; getViewModelComponentBuilder() hands
 * both to a new ViewModelComponentBuilder, and getHiltInternalFactoryFactory() pairs a fresh key
 * map with a fresh builder.
 */
package com.calnotro.android;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class DaggerPulseApp_HiltComponents_SingletonC$ActivityCImpl extends PulseApp_HiltComponents$ActivityC {

    public final DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl;

    public final DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public DaggerPulseApp_HiltComponents_SingletonC$ActivityCImpl(DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
                DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call makes a separate builder; view models built through it share these two parent
        // components.
        return new ViewModelComponentBuilder(singletonImpl, activityRetainedImpl);
    }

    // Keys of the view models this activity may create.
    @Override
    public final Map getViewModelKeys() {
        // This key set must match the keys that ViewModelCImpl.getHiltViewModelMap() maps to providers; a key added
        // in one place only leaves the two out of step.
        Boolean present = Boolean.TRUE;
        // Initial capacity matches the eleven entries added below.
        Map keys = new LinkedHashMap(11);
        keys.put("app.chat.ChatViewModel", present);
        keys.put("app.auth.ForgotViewModel", present);
        keys.put("app.auth.LoginViewModel", present);
        keys.put("app.notes.editor.NoteEditorViewModel", present);
        keys.put("app.notes.editor.NotesViewModel", present);
        keys.put("app.onboarding.OnboardingViewModel", present);
        keys.put("app.auth.ResetViewModel", present);
        keys.put("search.SearchViewModel", present);
        keys.put("app.settings.SettingsViewModel", present);
        keys.put("app.auth.RegisterViewModel", present);
        keys.put("app.auth.VerifyEmailViewModel", present);
        // With eleven entries put above, the map is never empty here, so the unmodifiable view is
        // what gets wrapped.
        Map map = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
        // LazyClassKeyMap lets lookups by view model class be matched against these class-name
        // strings.
        return LazyClassKeyMap.of(map);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Both arguments are rebuilt on every call, since neither getViewModelKeys() nor
        // getViewModelComponentBuilder() caches its result.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }
}
