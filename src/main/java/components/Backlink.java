package components;

import support.Checks;

import util.HashUtil;

public final class Backlink {
    public final String id;
    public final String title;
    public final String snippet;

    public Backlink(String id, String title, String snippet) {
        // Only id and title are required; snippet is not checked.
        Checks.checkParameter(id, "id");
        Checks.checkParameter(title, "title");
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
        if (!Checks.areEqual(id, other.id)) {
            return false;
        }
        if (!Checks.areEqual(title, other.title)) {
            return false;
        }
        if (!Checks.areEqual(snippet, other.snippet)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = HashUtil.combine(id.hashCode() * 31, title, 31);
        return snippet.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order.
        return HashUtil.appendTail(new StringBuilder("Backlink(id=").append(id).append(", title=").append(title).append(", snippet="), snippet,
                ")");
    }
}
