/*
 * Holds the two note lists and a total count in final fields, with equality, hashing and text all
 * built from those three fields.
 */
package app.notes.editor;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NotesListState {
    public final List pinned;
    public final List recent;
    public final int total;

    /**
     * Null lists throw at construction, but total is not checked, so it can be any int and need
     * not match the list sizes.
     */
    public NotesListState(List pinned, List recent, int total) {
        Intrinsics.checkNotNullParameter(pinned, "pinned");
        Intrinsics.checkNotNullParameter(recent, "recent");
        this.pinned = pinned;
        this.recent = recent;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotesListState)) {
            return false;
        }
        NotesListState state = (NotesListState) other;
        // Lists are compared with their own equals, so two lists holding equal elements in the
        // same order match.
        if (!Intrinsics.areEqual(this.pinned, state.pinned)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recent, state.recent)) {
            return false;
        }
        return this.total == state.total;
    }

    @Override
    public final int hashCode() {
        // With two empty lists and total 0, each empty list hashes to 1, giving (1*31+1)*31+0 =
        // 992.
        return (this.pinned.hashCode() * 31 + this.recent.hashCode()) * 31 + Integer.hashCode(this.total);
    }

    @Override
    public final String toString() {
        // Output looks like NotesListState(pinned=[], recent=[], total=0).
        return new StringBuilder("NotesListState(pinned=").append(this.pinned).append(", recent=").append(this.recent)
                .append(", total=").append(this.total).append(")").toString();
    }
}
