/*
 * Value describing one top-bar button: an icon, an optional content description and the callback
 * run on click. Equality, hashing and the string form cover all three fields, and the constructor
 * checks that icon and onClick are non-null.
 */
package components;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class TopBarAction {
    public final ImageVector icon;
    public final String contentDescription;
    public final Function0 onClick;

    public TopBarAction(ImageVector icon, String contentDescription, Function0 onClick) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopBarAction)) {
            return false;
        }
        TopBarAction other = (TopBarAction) o;
        if (!Intrinsics.areEqual(icon, other.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(contentDescription, other.contentDescription)) {
            return false;
        }
        // The callback takes part in equality through its own equals, so two actions differ
        // whenever their callback objects compare unequal.
        if (!Intrinsics.areEqual(onClick, other.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // contentDescription is the only nullable field, and it hashes as 0 when null.
        int result = (icon.hashCode() * 31 + (contentDescription == null ? 0 : contentDescription.hashCode())) * 31;
        return onClick.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TopBarAction(icon=" + icon + ", contentDescription=" + contentDescription + ", onClick=" + onClick + ")";
    }
}
