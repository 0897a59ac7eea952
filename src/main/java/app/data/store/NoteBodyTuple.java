/*
 * Holds the id, title and body of one note as a value object, with equality, hashing and text form
 * all built from these three fields. NoteQueryTask creates one per row for its kind 5 query.
 */
package app.data.store;

import kotlin.jvm.internal.Intrinsics;

// Projection row (id, title, body) of a note.
public final class NoteBodyTuple {

    public final String noteId;
    public final String title;
    public final String body;

    public NoteBodyTuple(String noteId, String title, String body) {
        // Each check throws a NullPointerException naming the parameter, so no field is ever null
        // and hashCode needs no null guard.
        Intrinsics.checkNotNullParameter(noteId, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        this.noteId = noteId;
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoteBodyTuple)) return false;
        NoteBodyTuple that = (NoteBodyTuple) other;
        // areEqual compares with equals, so two tuples with equal strings match even when the
        // String instances differ.
        if (!Intrinsics.areEqual(this.noteId, that.noteId)) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.body, that.body)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31. For hashes 1, 2 and 3 the result is
        // (31*1+2)*31+3 = 1026.
        int s = (31 * noteId.hashCode() + title.hashCode()) * 31;
        return s + body.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NoteBodyTuple(id=").append(noteId).append(", title=").append(title).append(", body=");
        return sb.append(body).append(")").toString();
    }
}
