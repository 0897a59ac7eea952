package com.calnotro.android;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Map;

// Base activity that wires MainActivity into its dependency components.
public abstract class InjectedActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder savedStateHandleHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * MainActivityInjector casts this to MainActivity, so only MainActivity may extend this class.
     */
    public InjectedActivity() {
        MainActivityInjector listener = new MainActivityInjector((MainActivity) this);
        // Injects right away if a context is already available, and again when a context arrives;
        // the injected flag makes that second call do nothing.
        addOnContextAvailableListener(listener);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Each call makes a new builder but reuses this activity's singleton and retained
        // components.
        ViewModelProvider.Factory delegateFactory = super.getDefaultViewModelProviderFactory();
        DaggerPulseApp_HiltComponents_SingletonC$ActivityCImpl activityImpl = (DaggerPulseApp_HiltComponents_SingletonC$ActivityCImpl) EntryPoints.get(this,
                DefaultViewModelFactories.ActivityEntryPoint.class);
        Map viewModelKeys = activityImpl.getViewModelKeys();
        DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl = activityImpl.activityRetainedImpl;
        DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl = activityImpl.singletonImpl;
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(singletonImpl, activityRetainedImpl);
        return new HiltViewModelFactory(viewModelKeys, delegateFactory, builder);
    }

    public final ActivityComponentManager componentManager() {
        // componentManager is volatile, so the unlocked read sees a fully built instance. The
        // second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs only when the application implements GeneratedComponentManager; otherwise savedStateHandleHolder stays
        // null and onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            // The holder lives in the retained component's view model, so it outlives this
            // activity instance.
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            savedStateHandleHolder = holder;
            // A fresh holder gets this activity's creation extras
            if (holder.isInvalid()) {
                // Set only while empty, so a holder that already has extras keeps them.
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            // Clearing on destroy lets the next activity instance that gets this holder from the
            // store install its own extras in onCreate.
            holder.clear();
        }
    }
}
