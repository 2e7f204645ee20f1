package unnamed;

/** How text matches emoji to the emoji font (EmojiSupportMatch): 0 default, 1 none, 2 all. */
public final class EmojiMatch {
    private EmojiMatch() {
    }

    public static String describe(int value) {
        return value == 0 ? "EmojiSupportMatch.Default" : value == 1 ? "EmojiSupportMatch.None" : value == 2 ? "EmojiSupportMatch.All" : "Invalid(value=" + value + ")";
    }
}
