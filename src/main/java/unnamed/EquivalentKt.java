package unnamed;

/** Text style helpers under the name the topic preview calls them by. */
public final class EquivalentKt {
    private EquivalentKt() {
    }

    /** The current local text style with style laid over it. */
    public static TextStyle2 merge(TextStyle2 style, Composer composer) {
        return ((TextStyle2) composer.consume(TextComposables.LOCAL_TEXT_STYLE)).merge(style);
    }
}
