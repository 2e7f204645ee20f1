package unnamed;

/** A parsed page (jsoup's Document): its head and the address it was read from after redirects. */
public final class HtmlDocument extends HtmlElement {
    /** Finds the title element (jsoup's Document title evaluator). */
    public static final TagEvaluator TITLE_EVALUATOR = new TagEvaluator("title");

    public final String location;

    public HtmlDocument(org.jsoup.nodes.Document document) {
        super(document);
        this.location = document.location();
    }

    public HtmlElement head() {
        return new HtmlElement(((org.jsoup.nodes.Document) this.element).head());
    }
}
