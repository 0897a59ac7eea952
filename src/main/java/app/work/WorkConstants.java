package app.work;

/** What AppContainer holds; no caller reads a member of it. */
public final class WorkConstants {
}
