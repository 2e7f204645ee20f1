package unnamed;

/** Message building. Others add beside. */
public final class MessageUtils {
    private MessageUtils() {
    }

    /** The text followed by the number. */
    public static String concat(String text, int value) {
        return text + value;
    }
}
