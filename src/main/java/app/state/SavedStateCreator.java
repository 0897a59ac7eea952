/*
 * Recreates saved view state from a Parcel, returning either the shared empty state or a
 * ToolbarSavedState. The kind fixed at construction selects the same branch in all three methods.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import app.widgets.ToolbarSavedState;

/**
 A {@link Parcelable.ClassLoaderCreator} that branches on {@link #kind} to either return the empty
 {@link AbsSavedState} (case 0) or build a {@link ToolbarSavedState} (default).
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {

    /**
     * 0 selects the empty state; any other value selects ToolbarSavedState.
     */
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (kind) {
            case 0:
                // The parcel must hold a null super state, and anything else throws, because this
                // branch can only return the empty singleton.
                if (source.readParcelable(null) != null) throw new IllegalStateException("superState must be null");
                return AbsSavedState.EMPTY_STATE;
            default:
                return new ToolbarSavedState(source, null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Arrays are typed to match what createFromParcel returns for the same kind.
        switch (kind) {
            case 0:
                return new AbsSavedState[size];
            default:
                return new ToolbarSavedState[size];
        }
    }

    /**
     * Parcel calls this overload when it has a class loader. It passes that loader on where the
     * one-argument version passes null, and otherwise behaves the same.
     */
    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (kind) {
            case 0:
                if (source.readParcelable(loader) != null) throw new IllegalStateException("superState must be null");
                return AbsSavedState.EMPTY_STATE;
            default:
                return new ToolbarSavedState(source, loader);
        }
    }
}
