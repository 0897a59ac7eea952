/*
 * Declares a resettable keyed lookup that also acts as a one-argument function.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

public interface ValueSource extends ValueSourceMarker, Function1 {
    void reset();

    Object get(Object key);
}
