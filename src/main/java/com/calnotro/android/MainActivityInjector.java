package com.calnotro.android;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.auth.AuthSessionManager;

import speech.SpeechRepository;

public final class MainActivityInjector implements OnContextAvailableListener {

    public final MainActivity activity;

    public MainActivityInjector(MainActivity activity) {
        this.activity = activity;
    }

    // Injects MainActivity's fields once, when its context becomes available.
    @Override
    public final void onContextAvailable(Context context) {
        MainActivity activity = this.activity;
        // The flag makes injection run once, even though onContextAvailable() can be called from the constructor
        // and again when the context arrives.
        if (!activity.injected) {
            activity.injected = true;
            // activity.generatedComponent() must return an ActivityCImpl; otherwise this cast throws.
            DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl = ((DaggerPulseApp_HiltComponents_SingletonC$ActivityCImpl) (MainActivity_GeneratedInjector) activity.generatedComponent()).singletonImpl;
            activity.speechRepository = (SpeechRepository) singletonImpl.speechRepositoryProvider.get();
            activity.authSessionManager = (AuthSessionManager) singletonImpl.authSessionManagerProvider.get();
        }
    }
}
