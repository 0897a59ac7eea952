package com.calnotro.android;

import local.LocalDataSource;

import session.SessionRepository;

public final class MainActivityInjector implements d.b_2 {

    public final MainActivity activity;

    public MainActivityInjector(MainActivity activity) {
        this.activity = activity;
    }

    // Injects MainActivity's fields once, when its context becomes available.
    @Override
    public final void a(b.m_2 context) {
        MainActivity activity = this.activity;
        // The flag makes injection run once, even though a() can be called from the constructor
        // and again when the context arrives.
        if (!activity.injector) {
            activity.injector = true;
            // activity.c() must return an ActivityCImpl; otherwise this cast throws.
            DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl = ((DaggerPulseApp_HiltComponents_SingletonC$ActivityCImpl) (UiEventMarker) activity.c()).singletonImpl;
            activity.appContainer = (LocalDataSource) singletonImpl.dataSourceProvider.get();
            activity.pendingDeepLink = (SessionRepository) singletonImpl.repositoryProvider.get();
        }
    }
}
