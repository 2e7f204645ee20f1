package unnamed;

/** Makes its node draw through a lambda that gets the draw scope: its node is a ContentNode. */
public final class DrawContentElement extends ModifierNodeElement {
    public final ValueConsumer content;

    public DrawContentElement(ValueConsumer content) {
        this.content = content;
    }

    @Override
    public ListNodeBase create() {
        ContentNode node = new ContentNode();
        node.content = this.content;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        ((ContentNode) node).content = this.content;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawContentElement && ((DrawContentElement) other).content == this.content;
    }

    @Override
    public int hashCode() {
        return this.content.hashCode();
    }
}
