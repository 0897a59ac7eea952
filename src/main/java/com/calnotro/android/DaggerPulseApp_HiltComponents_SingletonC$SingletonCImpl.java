package com.calnotro.android;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

final class DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl extends PulseApp_HiltComponents$SingletonC {

    public final DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

    public final Provider databaseProvider;

    public final Provider dataSourceProvider;

    public final Provider repositoryProvider;

    public final Provider serviceProvider;

    public final Provider syncProvider;

    public final Provider dao1Provider;

    public final Provider dao2Provider;

    public final Provider llamaEngineProvider;

    public final Provider okHttpProvider;

    public final Provider syncWorkerFactoryProvider;

    public final ApplicationContextModule applicationModule;

    public DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl(ApplicationContextModule applicationModule) {
        this.applicationModule = applicationModule;
        // Each id selects a case in SingletonProvider.get() and must match the field it is stored
        // in, for example id 1 for databaseProvider.
        this.databaseProvider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 1));
        SingletonProvider singletonprovider = new SingletonProvider(singletonCImpl, 0);
        // Id 0 goes through SingleCheck instead of DoubleCheck, unlike every other provider here.
        this.syncWorkerFactoryProvider = SingleCheck.provider(singletonprovider);

        // Providers resolve each other only when get() runs, so assignment order need not follow
        // dependencies, such as repositoryProvider (id 3) after serviceProvider (id 4). All fields
        // must be set before the first get().
        this.dataSourceProvider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 2));
        this.serviceProvider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 4));
        this.repositoryProvider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 3));
        this.dao1Provider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 5));
        this.dao2Provider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 6));
        this.llamaEngineProvider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 7));
        this.okHttpProvider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 8));
        this.syncProvider = DoubleCheck.provider(new SingletonProvider(singletonCImpl, 9));

    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(singletonCImpl);
    }
}
