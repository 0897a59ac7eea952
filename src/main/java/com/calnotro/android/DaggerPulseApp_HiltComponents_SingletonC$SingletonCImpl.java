package com.calnotro.android;

final class DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl extends PulseApp_HiltComponents$SingletonC {

    public final DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

    public final P2.j_2 databaseProvider;

    public final P2.j_2 dataSourceProvider;

    public final P2.j_2 repositoryProvider;

    public final P2.j_2 serviceProvider;

    public final P2.j_2 syncProvider;

    public final P2.j_2 dao1Provider;

    public final P2.j_2 dao2Provider;

    public final P2.j_2 llamaEngineProvider;

    public final P2.j_2 okHttpProvider;

    public final P2.j_2 syncWorkerFactoryProvider;

    public final R4.a_2 applicationModule;

    public DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl(R4.a_2 applicationModule) {
        this.applicationModule = applicationModule;
        // Each id selects a case in SingletonProvider.get() and must match the field it is stored
        // in, for example id 1 for databaseProvider.
        this.databaseProvider = P2.d_2.a(new SingletonProvider(singletonCImpl, 1));
        SingletonProvider singletonprovider = new SingletonProvider(singletonCImpl, 0);
        P2.m_2 singleCheck;
        // Id 0 goes through this P2.m_2 object instead of P2.d_2.a, unlike every other provider
        // here.
        singleCheck = new P2.m_2();
        singleCheck.b = P2.m_2.c;
        singleCheck.a = singletonprovider;
        this.syncWorkerFactoryProvider = singleCheck;

        // Providers resolve each other only when get() runs, so assignment order need not follow
        // dependencies, such as repositoryProvider (id 3) after serviceProvider (id 4). All fields
        // must be set before the first get().
        this.dataSourceProvider = P2.d_2.a(new SingletonProvider(singletonCImpl, 2));
        this.serviceProvider = P2.d_2.a(new SingletonProvider(singletonCImpl, 4));
        this.repositoryProvider = P2.d_2.a(new SingletonProvider(singletonCImpl, 3));
        this.dao1Provider = P2.d_2.a(new SingletonProvider(singletonCImpl, 5));
        this.dao2Provider = P2.d_2.a(new SingletonProvider(singletonCImpl, 6));
        this.llamaEngineProvider = P2.d_2.a(new SingletonProvider(singletonCImpl, 7));
        this.okHttpProvider = P2.d_2.a(new SingletonProvider(singletonCImpl, 8));
        this.syncProvider = P2.d_2.a(new SingletonProvider(singletonCImpl, 9));

    }

    @Override
    public final ActivityRetainedComponentBuilder a() {
        return new ActivityRetainedComponentBuilder(singletonCImpl);
    }
}
