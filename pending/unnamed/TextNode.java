/*
 * A leaf node named #text that writes its value through HtmlEscaper. toString returns its outer
 * HTML, and both shallowCopy and clone return the parent's shallow copy cast back to TextNode.
 */
package unnamed;

public class TextNode extends LeafNode {
    public TextNode(String text) {
        super(text);
    }

    /**
     * True only when the builder is non-empty and its last char is a space. An empty builder gives
     * false without reading any char.
     */
    public static boolean endsWithSpace(StringBuilder builder) {
        return builder.length() != 0 && builder.charAt(builder.length() - 1) == ' ';
    }

    @Override  
    public String nodeName() {
        return "#text";
    }

    @Override
    public final String toString() {
        return outerHtml();
    }

    @Override  
    public void outputTo(FontWeight accum, ReaderSettings settings) {
        HtmlEscaper.escape(accum, this.coreValue(), settings, 1);
    }

    @Override
    public Node shallowCopy() {
        return this.copyText();
    }

    @Override
    public Object clone() {
        return this.copyText();
    }

    /**
     * The cast holds because the parent's shallowCopy is called on a TextNode instance.
     */
    public TextNode copyText() {
        return (TextNode)super.shallowCopy();
    }
}
