/*
 * Three shared ChatOption constants are created once at class load; ChunkCollector puts third into
 * the UI state when a chunk is blocked.
 */
package app.chat;

import banner.LicenseBanner;

public final class ChatOption extends LicenseBanner {
    public static final ChatOption first;
    public static final ChatOption second;
    public static final ChatOption third;
    static {
        first = new ChatOption();
        second = new ChatOption();
        third = new ChatOption();
    }
}
