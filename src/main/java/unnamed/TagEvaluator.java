package unnamed;

/** Matches elements by tag name (jsoup's Evaluator.Tag). */
public final class TagEvaluator extends Evaluator {
    public TagEvaluator(String tagName) {
        super(new org.jsoup.select.Evaluator.Tag(tagName));
    }
}
