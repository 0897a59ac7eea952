package app.chat;

import options.BaseOption;

/**
 * Three fixed instances that carry no fields, so only identity tells them apart.
 */
public final class ChatOption extends BaseOption {
    public static final ChatOption first;
    public static final ChatOption second;
    public static final ChatOption third;
    static {
        first = new ChatOption();
        second = new ChatOption();
        third = new ChatOption();
    }
}
