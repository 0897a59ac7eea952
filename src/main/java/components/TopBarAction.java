package components;

import support.Checks;

import util.HashUtil;

import vector.ImageVector;

public final class TopBarAction {
    public final ImageVector icon;
    public final String contentDescription;
    public final functions.ComposableFunction0 onClick;

    public TopBarAction(ImageVector icon, String contentDescription, functions.ComposableFunction0 onClick) {
        // icon and onClick are required; contentDescription may be null.
        Checks.checkParameter(icon, "icon");
        Checks.checkParameter(onClick, "onClick");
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
        if (!Checks.areEqual(icon, other.icon)) {
            return false;
        }
        if (!Checks.areEqual(contentDescription, other.contentDescription)) {
            return false;
        }
        // onClick is compared by equality, so two actions built with separate lambda instances are
        // not equal.
        if (!Checks.areEqual(onClick, other.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals; keep the two in sync.
        int result = HashUtil.combine(icon.hashCode() * 31, contentDescription, 31);
        return onClick.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TopBarAction(icon=" + icon + ", contentDescription=" + contentDescription + ", onClick=" + onClick + ")";
    }
}
