/*
 * Stores a toolbar's int index and expanded flag in a Parcel, alongside the parent saved state.
 */
package app.widgets;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import app.state.SavedStateCreator;

public final class ToolbarSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ToolbarSavedState> CREATOR = new SavedStateCreator(1);
    public int index;
    public boolean expanded;

    public ToolbarSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        this.index = parcel.readInt();
        // Fields are read in the same order writeToParcel writes them, with the super state first;
        // the boolean travels as an int, 1 or 0.
        this.expanded = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.index);
        parcel.writeInt(expanded ? 1 : 0);
    }

    public ToolbarSavedState(Parcelable superState) {
        super(superState);
    }
}
