package unnamed;

/**
 * Helpers under the name several composables and text helpers call them by: the changed-flags step
 * that restart blocks call before they run their composable again, and text range packing (the
 * same as {@link TextUtils#packRange}, kept here so that its callers need not wait for that file).
 */
public final class WireTypes {
    private WireTypes() {
    }

    /** The changed flags a restart block passes on: each argument's "same" bit moves to "unchanged". */
    public static int updateFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    /** See {@link #updateFlags}. */
    public static int changedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    /** The window insets of the host view (WindowInsetsHolder.current), as the vision sheet reads them. */
    public static WindowInsetsHolder current(Composer composer) {
        return WindowInsetsHolder.current(composer);
    }

    /** A text range packed into a long (start high, end low; see {@link IntPair}); negative ends are an error. */
    public static long packRange(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return IntPair.pack(start, end);
    }
}
