package unnamed;

/**
 * The emoji helper (emoji2's EmojiCompat): once configured and loaded (load state 1) it finds the
 * emojis in text, so that cursor movement treats each as one character. Its emoji font comes from
 * a downloadable font provider, which this host has none of, so it is never configured here and
 * the text helpers fall back to BreakIterator.
 */
public final class EmojiCompatState {
    /** The load states: 0 loading, 1 loaded, 2 failed, 3 not loaded yet. */
    public static final int LOAD_STATE_LOADED = 1;

    private static volatile EmojiCompatState instance;

    /** The metadata helper, which holds the processor. */
    public final Helper helper = new Helper();
    private volatile int loadState = 3;

    private EmojiCompatState() {
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    public static EmojiCompatState get() {
        EmojiCompatState current = instance;
        if (current == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.\n\nYou must initialize EmojiCompat prior to referencing the EmojiCompat instance.");
        }
        return current;
    }

    /** Whether the helper is configured and loaded. */
    public static boolean isLoaded() {
        EmojiCompatState current = instance;
        return current != null && current.getLoadState() == LOAD_STATE_LOADED;
    }

    public int getLoadState() {
        return this.loadState;
    }

    /** The start of the emoji at offset in text, or -1 when no emoji covers it. */
    public Integer getEmojiStart(CharSequence text, int offset) {
        return -1;
    }

    /** The emoji metadata helper. */
    public static final class Helper {
        public final EmojiProcessor processor = new EmojiProcessor();
    }
}
