package unnamed;

/** A parsed CSS selector that tests elements of a page (jsoup's Evaluator). */
public class Evaluator {
    final org.jsoup.select.Evaluator evaluator;

    Evaluator(org.jsoup.select.Evaluator evaluator) {
        this.evaluator = evaluator;
    }

    public boolean matches(HtmlElement root, HtmlElement element) {
        return this.evaluator.matches(root.element, element.element);
    }

    /** Clears what the evaluator remembers between uses: tag and attribute selectors, as the page reading uses, remember nothing. */
    public void reset() {
    }
}
