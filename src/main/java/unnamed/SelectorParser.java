package unnamed;

/** Parses a CSS selector into an {@link Evaluator} (jsoup's QueryParser). */
public final class SelectorParser {
    private SelectorParser() {
    }

    public static Evaluator parse(String query) {
        return new Evaluator(org.jsoup.select.QueryParser.parse(query));
    }
}
