package unnamed;

/** A node of a parsed page (over jsoup's element), as the page reading looks at attributes. */
public class HtmlNode {
    public final org.jsoup.nodes.Element element;

    HtmlNode(org.jsoup.nodes.Element element) {
        this.element = element;
    }

    /** The attribute's value, or null when the node has no such attribute. */
    public String attributeOrNull(String name) {
        return this.element.hasAttr(name) ? this.element.attr(name) : null;
    }
}
