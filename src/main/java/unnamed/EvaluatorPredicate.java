package unnamed;

import java.util.function.Predicate;

/** An evaluator as a stream filter over the elements under root (jsoup's Evaluator.asPredicate). */
public final class EvaluatorPredicate implements Predicate<HtmlElement> {
    public final Evaluator evaluator;
    public final HtmlElement root;
    public final byte kind;

    public EvaluatorPredicate(Evaluator evaluator, HtmlElement root, byte kind) {
        this.evaluator = evaluator;
        this.root = root;
        this.kind = kind;
    }

    @Override
    public boolean test(HtmlElement element) {
        return this.evaluator.matches(this.root, element);
    }
}
