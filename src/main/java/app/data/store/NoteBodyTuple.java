package app.data.store;

import app.util.HashUtil;

import f3.l_2;

// Projection row (id, title, body) of a note.
public final class NoteBodyTuple {

    public final String noteId;
    public final String title;
    public final String body;

    public NoteBodyTuple(String noteId, String title, String body) {
        l_2.f(noteId, "id");
        l_2.f(title, "title");
        l_2.f(body, "body");
        this.noteId = noteId;
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoteBodyTuple)) return false;
        NoteBodyTuple that = (NoteBodyTuple) other;
        if (!l_2.a(this.noteId, that.noteId)) return false;
        if (!l_2.a(this.title, that.title)) return false;
        if (!l_2.a(this.body, that.body)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes noteId, title and body in that order, so equal tuples hash alike.
        int s = HashUtil.combine(31 * noteId.hashCode(), title, 31);
        return s + body.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NoteBodyTuple(id=").append(noteId).append(", title=").append(title).append(", body=");
        return HashUtil.finish(sb, body, ")");
    }
}
