package unnamed;

/** Argument checks of the page reading (jsoup's Validate). */
public final class Validate {
    private Validate() {
    }

    /** Throws IllegalArgumentException for a null or empty string. */
    public static void notEmpty(String text) {
        org.jsoup.helper.Validate.notEmpty(text);
    }
}
