/*
 * Immutable value holding a linked note's id and title plus an optional snippet, with equality,
 * hashing and a string form all based on these fields. The constructor checks that id and title
 * are non-null, while snippet may be null.
 */
package components;

import kotlin.jvm.internal.Intrinsics;

public final class Backlink {
    public final String id;
    public final String title;
    public final String snippet;

    public Backlink(String id, String title, String snippet) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.snippet = snippet;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Backlink)) {
            return false;
        }
        Backlink other = (Backlink) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        // areEqual is null-safe, so two backlinks whose snippets are both null compare equal.
        if (!Intrinsics.areEqual(snippet, other.snippet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is computed as (id*31 + title)*31 + snippet, with a null snippet counted as 0,
        // so it covers the same three fields that equals compares.
        int result = (id.hashCode() * 31 + title.hashCode()) * 31;
        return (snippet == null ? 0 : snippet.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Backlink(id=").append(id).append(", title=").append(title).append(", snippet=").append(snippet)
                .append(")").toString();
    }
}
