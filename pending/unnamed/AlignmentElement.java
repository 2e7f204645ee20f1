/*
 * Carries an alignment type and an alignment callback into an AlignmentNode, either building a new
 * node or rewriting an existing one, and always sets the orientation to Horizontal. Two elements
 * are equal only when both fields hold the identical objects. hashCode adds the same Horizontal
 * constant for every instance, so equal elements hash alike.
 */
package unnamed;

final class AlignmentElement<T> extends ModifierNodeElement {

    public final AlignmentType type;

    public final AlignmentCallback alignmentLine;

    public AlignmentElement(final AlignmentType type, final AlignmentCallback alignmentLine) {
        this.type = type;
        this.alignmentLine = alignmentLine;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof AlignmentElement) {
            final AlignmentElement that = (AlignmentElement) o;
            // The type is also compared by identity, not with equals().
            if (this.type != that.type) {
                return false;
            }
            // Compared by reference.
            if (this.alignmentLine == that.alignmentLine) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.type.hashCode() * 31 + this.alignmentLine.hashCode()) * 31 + Orientation2.Horizontal.hashCode();
    }

    @Override
    public final ModifierNode create() {
        final AlignmentNode alignmentNode = new AlignmentNode();
        alignmentNode.alignment = this.type;
        alignmentNode.alignmentLine = this.alignmentLine;
        alignmentNode.orientation = Orientation2.Horizontal;
        return alignmentNode;
    }

    @Override
    public final void update(ModifierNode node) {
        // The node must be one that create() returned; any other ModifierNode type fails the cast.
        final AlignmentNode alignmentNode = (AlignmentNode) node;
        alignmentNode.alignment = this.type;
        alignmentNode.alignmentLine = this.alignmentLine;
        alignmentNode.orientation = Orientation2.Horizontal;
    }

}
