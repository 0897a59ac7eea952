/*
 * Thin static wrappers over the platform back-invoked dispatcher API. The register and unregister
 * methods take Object and cast it, so passing the wrong types throws ClassCastException.
 */
package app.widgets;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokeHelper {

    public static OnBackInvokedDispatcher findBackDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedCallback createBackCallback(Runnable runnable) {
        Objects.requireNonNull(runnable);
        // A null runnable fails here rather than on a later back event. The method reference
        // adapts it to the one-method callback interface.
        return runnable::run;
    }

    /**
     * A priority of 1000000 is above the default of 0, so this callback is offered back events
     * ahead of default-priority callbacks.
     */
    public static void registerBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
    }

    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback((OnBackInvokedCallback) callback);
    }
}
