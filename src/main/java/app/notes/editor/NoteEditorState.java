/*
 * Immutable value holding what the note editor shows: the note's id, title and body, its backlinks
 * and their count, the new, saving and loading flags, and the last save time. copy$default builds
 * a changed copy, taking each field either from its argument or from the source as a bit mask
 * selects. equals, hashCode and toString all cover the same nine fields, so two states with equal
 * contents compare and hash alike.
 */
package app.notes.editor;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NoteEditorState {
    public final List backlinks;
    public final int backlinkCount;
    public final String noteId;
    public final boolean isSaving;
    public final boolean isNew;
    public final String body;
    public final long lastSavedAt;
    public final boolean isLoading;
    public final String title;

    /**
     * id, title, body and backlinks are checked for null here, so the hashCode calls made on them
     * later never meet a null.
     */
    public NoteEditorState(String id, String title, String body, boolean isNew, List backlinks, int backlinkCount, boolean isSaving, long lastSavedAt, boolean isLoading) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(backlinks, "backlinks");
        this.noteId = id;
        this.title = title;
        this.body = body;
        this.isNew = isNew;
        this.backlinks = backlinks;
        this.backlinkCount = backlinkCount;
        this.isSaving = isSaving;
        this.lastSavedAt = lastSavedAt;
        this.isLoading = isLoading;
    }

    /**
     * A set mask bit means keep the source value and ignore the argument. For example, mask 507
     * (all nine bits except 4) takes only body from the argument; mask 251 does the same but
     * leaves bit 256 clear, so isLoading also drops to false.
     */
    public static NoteEditorState copy$default(NoteEditorState noteEditorState, String id, String title, String body, List backlinks, int backlinkCount, boolean isSaving, long lastSavedAt, int mask) {
        if ((mask & 1) != 0) {
            id = noteEditorState.noteId;
        }
        if ((mask & 2) != 0) {
            title = noteEditorState.title;
        }
        if ((mask & 4) != 0) {
            body = noteEditorState.body;
        }
        // isNew and isLoading become false unless their bits keep the source values
        boolean isNew = (mask & 8) != 0 ? noteEditorState.isNew : false;
        if ((mask & 16) != 0) {
            backlinks = noteEditorState.backlinks;
        }
        if ((mask & 32) != 0) {
            backlinkCount = noteEditorState.backlinkCount;
        }
        if ((mask & 64) != 0) {
            isSaving = noteEditorState.isSaving;
        }
        if ((mask & 128) != 0) {
            lastSavedAt = noteEditorState.lastSavedAt;
        }
        boolean isLoading = (mask & 256) != 0 ? noteEditorState.isLoading : false;
        // The checks run again after the merge because an argument whose bit is clear is used as
        // passed and may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(backlinks, "backlinks");
        return new NoteEditorState(id, title, body, isNew, backlinks, backlinkCount, isSaving, lastSavedAt, isLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteEditorState)) {
            return false;
        }
        NoteEditorState noteEditorState = (NoteEditorState) obj;
        if (!Intrinsics.areEqual(this.noteId, noteEditorState.noteId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, noteEditorState.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, noteEditorState.body)) {
            return false;
        }
        if (this.isNew != noteEditorState.isNew) {
            return false;
        }
        // backlinks are compared with List.equals, so two different lists holding equal elements
        // in the same order count as equal.
        if (!Intrinsics.areEqual(this.backlinks, noteEditorState.backlinks)) {
            return false;
        }
        if (this.backlinkCount != noteEditorState.backlinkCount) {
            return false;
        }
        if (this.isSaving != noteEditorState.isSaving) {
            return false;
        }
        if (this.lastSavedAt != noteEditorState.lastSavedAt) {
            return false;
        }
        return this.isLoading == noteEditorState.isLoading;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, multiplying the running value by 31 before
        // adding each next field's hash; backlinks contributes the list's own content hash.
        int hash = (((this.noteId.hashCode() * 31 + this.title.hashCode()) * 31 + this.body.hashCode()) * 31 + Boolean.hashCode(this.isNew)) * 31;
        int withBacklinks = (this.backlinks.hashCode() + hash) * 31;
        int withSaving = ((withBacklinks + Integer.hashCode(this.backlinkCount)) * 31 + Boolean.hashCode(this.isSaving)) * 31;
        int withSavedAt = (withSaving + Long.hashCode(this.lastSavedAt)) * 31;
        return Boolean.hashCode(this.isLoading) + withSavedAt;
    }

    @Override
    public final String toString() {
        // The note id is printed under the label id, which is the constructor parameter name, not
        // noteId.
        return "NoteEditorState(id=" + this.noteId + ", title=" + this.title + ", body=" + this.body + ", isNew=" + this.isNew
                + ", backlinks=" + this.backlinks + ", backlinkCount=" + this.backlinkCount + ", isSaving=" + this.isSaving
                + ", lastSavedAt=" + this.lastSavedAt + ", isLoading=" + this.isLoading + ")";
    }
}
