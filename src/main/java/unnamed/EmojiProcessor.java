package unnamed;

/**
 * Finds the emojis of a text by the emoji metadata it was loaded with and tells a callback of each.
 * Without metadata (nothing is loaded on this host) it finds none.
 */
public final class EmojiProcessor {
    /** Looks at text between start and end and answers the callback, told of each emoji found. */
    public Object process(CharSequence text, int start, int end, int maxEmojis, boolean replaceAll, EmojiEndCallback callback) {
        return callback;
    }
}
