package com.calnotro.android;

import java.util.Collections;
import java.util.Map;

/**
 * Activity component; it keeps the singleton and retained components it was built from and passes
 * both to every view model builder.
 */
final class DaggerPulseApp_HiltComponents_SingletonC$ActivityCImpl extends PulseApp_HiltComponents$ActivityC {

    public final DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl;

    public final DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl;

    public DaggerPulseApp_HiltComponents_SingletonC$ActivityCImpl(DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl,
                DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    @Override
    public final ViewModelComponentBuilder b() {
        return new ViewModelComponentBuilder(singletonImpl, activityRetainedImpl);
    }

    // Keys of the view models this activity may create.
    @Override
    public final P2.i a() {
        // This key set must match the keys that ViewModelCImpl.b() maps to providers; a key added
        // in one place only leaves the two out of step.
        G1.m_2 mapBuilder = new G1.m_2(1);
        Boolean present = Boolean.TRUE;
        Map keys = mapBuilder.a;
        keys.put("j2.G", present);
        keys.put("h2.j", present);
        keys.put("h2.q", present);
        keys.put("l2.s", present);
        keys.put("l2.B", present);
        keys.put("m2.l", present);
        keys.put("h2.u", present);
        keys.put("n2.f", present);
        keys.put("o2.k", present);
        keys.put("h2.F", present);
        keys.put("h2.N", present);
        // Callers get a read-only view, so the key set cannot change after it is returned.
        Map map = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
        return new P2.i(map);
    }
}
