package app.callbacks;

/** The super-interface ValueSource names; nothing else uses it. */
public interface SyncQueueStatement {
}
