package com.calnotro.android;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

// Base activity that wires MainActivity into its dependency components.
public abstract class InjectedActivity extends b.m_2 implements G2.c_2 {
    public z2.g_2 savedStateHandleHolder;
    public volatile z2.b_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injector = false;

    /**
     * MainActivityInjector casts this to MainActivity, so only MainActivity may extend this class.
     */
    public InjectedActivity() {
        MainActivityInjector listener = new MainActivityInjector((MainActivity) this);
        d.a_2 contextHelper = d;
        b.m_2 context = contextHelper.b;
        // Inject right away if a context is already available
        if (context != null) {
            listener.a(context);
        }
        // The listener is also registered, so it runs again when a context arrives; the injector
        // flag makes that second call do nothing.
        contextHelper.a.add(listener);
    }

    @Override
    public final Object c() {
        return componentManager().c();
    }

    @Override
    public final ViewModelProvider.Factory d() {
        // Each call makes a new builder but reuses this activity's singleton and retained
        // components.
        ViewModelProvider.Factory delegateFactory = (ViewModelProvider.Factory) x1.getValue();
        DaggerPulseApp_HiltComponents_SingletonC$ActivityCImpl activityImpl = (DaggerPulseApp_HiltComponents_SingletonC$ActivityCImpl) r1.r_2.f(this,
                y2.a_2.class);
        P2.i viewModelKeys = activityImpl.a();
        DaggerPulseApp_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedImpl = activityImpl.activityRetainedImpl;
        DaggerPulseApp_HiltComponents_SingletonC$SingletonCImpl singletonImpl = activityImpl.singletonImpl;
        ViewModelComponentBuilder builder = new ViewModelComponentBuilder(singletonImpl, activityRetainedImpl);
        return new y2.g_2(viewModelKeys, delegateFactory, builder);
    }

    public final z2.b_2 componentManager() {
        // componentManager is volatile, so the unlocked read sees a fully built instance. The
        // second check under the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new z2.b_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs only when the application implements G2.c_2; otherwise savedStateHandleHolder stays
        // null and onDestroy skips it.
        if (getApplication() instanceof G2.c_2) {
            z2.b_2 retainedManager = (z2.b_2) componentManager().y;
            b.m_2 owner = retainedManager.x;
            b.m_2 activity = (b.m_2) retainedManager.y;
            y2.d_2 factory = new y2.d_2(activity, 1);
            ViewModelStore store = owner.f();
            n1.b_2 extras = owner.e();
            O1.i provider = new O1.i(store, factory, extras);
            f3.e_2 modelClass = f3.x_2.a(z2.d_2.class);
            String qualifiedName = modelClass.b();
            // Local and anonymous classes have no qualified name, and the key below needs one.
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key follows the androidx default-key format, so this fetches the same instance
            // the standard provider would for this class.
            z2.g_2 holder = ((z2.d_2) provider.t(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).c;
            savedStateHandleHolder = holder;
            // A fresh holder gets this activity's creation extras
            if (holder.c == null) {
                // Set only while empty, so a holder that already has extras keeps them.
                holder.c = e();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        z2.g_2 holder = savedStateHandleHolder;
        if (holder != null) {
            // Clearing on destroy lets the next activity instance that gets this holder from the
            // store install its own extras in onCreate.
            holder.c = null;
        }
    }
}
