/*
 * Markup comment node that renders its data unchanged between comment delimiters; clone and copy
 * both return the superclass copy cast to CommentNode.
 */
package unnamed;

public final class CommentNode extends TextLeafNode {
    public CommentNode(String data) {
        super(data);
    }

    @Override
    public final void render(FlowCollector2 sb, ReaderSettings doc) {
        sb.append("<!--").append(getData()).append("-->");
    }

    @Override
    public final Object clone() {
        return (CommentNode) super.copy();
    }

    @Override
    public final MarkupNode copy() {
        return (CommentNode) super.copy();
    }
}
