/*
 * Holds what a text layout node needs. create builds a TextLayoutNode from these values, update
 * writes the same values into a node that already exists, and equals and hashCode compare the
 * values.
 */
package unnamed;

/** The modifier element of a text composable: the string, its resolved style and how it wraps. */
public final class TextElement extends ModifierNodeElement {
    public final CharSequence text;
    public final TextStyle2 style;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    /** Told each new layout (a ValueConsumer or a Kotlin function of one argument), or null. */
    public final Object onTextLayout;

    /**
     * Without a layout callback, onTextLayout is null.
     */
    public TextElement(CharSequence text, TextStyle2 style, int overflow, boolean softWrap, int maxLines, int minLines) {
        this(text, style, overflow, softWrap, maxLines, minLines, null);
    }

    public TextElement(CharSequence text, TextStyle2 style, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout) {
        this.text = text;
        this.style = style;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
    }

    /**
     * The node gets the text settings through set first, and its layout callback is then assigned
     * beside them.
     */
    @Override
    public ListNodeBase create() {
        TextLayoutNode node = new TextLayoutNode();
        node.set(this.text, this.style, this.overflow, this.softWrap, this.maxLines, this.minLines);
        node.onTextLayout = this.onTextLayout;
        return node;
    }

    /**
     * The node must be a TextLayoutNode, as create makes; any other node type throws
     * ClassCastException.
     */
    @Override
    public void update(ListNodeBase node) {
        ((TextLayoutNode) node).set(this.text, this.style, this.overflow, this.softWrap, this.maxLines, this.minLines);
        ((TextLayoutNode) node).onTextLayout = this.onTextLayout;
    }

    /**
     * Every field takes part in the comparison, the layout callback included, so a new callback
     * makes the elements unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextElement)) {
            return false;
        }
        TextElement element = (TextElement) other;
        return element.text.equals(this.text) && ObjectsUtil.areEqual(element.onTextLayout, this.onTextLayout) && element.style.equals(this.style) && element.overflow == this.overflow
                && element.softWrap == this.softWrap && element.maxLines == this.maxLines && element.minLines == this.minLines;
    }

    /**
     * The hash is taken from text.toString(), so it depends only on the characters; onTextLayout
     * is left out, which still gives equal elements equal hashes.
     */
    @Override
    public int hashCode() {
        int result = this.text.toString().hashCode() * 31 + this.style.hashCode();
        result = result * 31 + this.overflow;
        result = result * 31 + Boolean.hashCode(this.softWrap);
        result = result * 31 + this.maxLines;
        return result * 31 + this.minLines;
    }
}
