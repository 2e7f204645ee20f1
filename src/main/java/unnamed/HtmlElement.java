package unnamed;

/** An element of a parsed page: its text and attributes (jsoup's Element). */
public class HtmlElement extends HtmlNode {
    public HtmlElement(org.jsoup.nodes.Element element) {
        super(element);
    }

    /** The element's text, its descendants' included, with white space normalised. */
    public String text() {
        return this.element.text();
    }

    /** The attribute's value, "" when there is none. */
    public String attr(String name) {
        return this.element.attr(name);
    }
}
