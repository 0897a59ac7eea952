/*
 * Implements the application-wide component, which owns one memoized provider per singleton
 * binding. The constructor wraps a SingletonProvider for each id 0 to 9 and stores it in a field;
 * those providers read the other fields of this object when they build, so one binding's get() can
 * pull in others, such as a repository pulling in the database.
 */
package com.calnotro.android;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

final class DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl extends PulseApp_HiltComponents$SingletonC {

    /**
     * Self-reference handed to each SingletonProvider so it can reach sibling providers and
     * applicationModule.
     */
    public final DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

    public final Provider databaseProvider;

    public final Provider speechRepositoryProvider;

    public final Provider authSessionManagerProvider;

    public final Provider apiClientProvider;

    public final Provider syncManagerProvider;

    public final Provider chatRepositoryProvider;

    public final Provider noteRepositoryProvider;

    public final Provider llamaEngineProvider;

    public final Provider chatApiClientProvider;

    public final Provider syncWorkerFactoryProvider;

    /**
     * Wraps the application passed in by SingletonComponentFactory.
     */
    public final ApplicationContextModule applicationModule;

    public DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationModule) {
        this.applicationModule = applicationModule;
        // DoubleCheck builds on the first get() and returns that same instance afterwards, under a
        // lock.
        this.databaseProvider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 1));
        SingletonProvider singletonprovider = new SingletonProvider(singletonCImpl, 0);
        // Id 0 goes through SingleCheck instead of DoubleCheck, unlike every other provider here.
        this.syncWorkerFactoryProvider = SingleCheck.provider(singletonprovider);

        // Providers resolve each other only when get() runs, so assignment order need not follow
        // dependencies, such as authSessionManagerProvider (id 3) after apiClientProvider (id 4). All fields
        // must be set before the first get().
        this.speechRepositoryProvider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 2));
        this.apiClientProvider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 4));
        this.authSessionManagerProvider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 3));
        this.chatRepositoryProvider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 5));
        this.noteRepositoryProvider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 6));
        this.llamaEngineProvider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 7));
        // Id 8 builds a second ApiClient with its own HTTP client, separate from the one
        // apiClientProvider (id 4) holds.
        this.chatApiClientProvider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 8));
        this.syncManagerProvider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 9));

    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call creates a new retained-component builder bound to this singleton component.
        return new ActivityRetainedComponentBuilder(singletonCImpl);
    }
}
