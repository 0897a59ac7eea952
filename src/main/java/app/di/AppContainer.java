/*
 * Holds a single WorkConstants instance, created with the container and exposed as the field
 * store.
 */
package app.di;

import app.work.WorkConstants;

public final class AppContainer {
    public final WorkConstants store = new WorkConstants();
}
