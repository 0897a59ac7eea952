package app.callbacks;

/** The empty super-interface that ValueSource names; nothing else uses it. */
public interface ValueSourceMarker {
}
