/*
 * Modifier element whose equality decides whether an existing Timeline must be updated. createNode
 * builds the Timeline from all nine fields, and updateNode overwrites all nine on the existing
 * node.
 */
package unnamed;

// Element that creates and updates a Timeline node
final class ContainerElement extends ModifierNode {

    public final ExitRecord style;
    public final SizeSpec startSpec;
    public final SizeSpec endSpec;
    public final SizeSpec centerSpec;
    public final Arrangement arrangement;
    public final Alignment alignment;
    public final Sizing sizing;
    public final Action content;
    public final Insets insets;

    public ContainerElement(ExitRecord style,
                            SizeSpec startSpec, SizeSpec endSpec,
                            SizeSpec centerSpec, Arrangement arrangement,
                            Alignment alignment, Sizing sizing,
                            Action content, Insets insets) {
        this.style = style;
        this.startSpec = startSpec;
        this.endSpec = endSpec;
        this.centerSpec = centerSpec;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.sizing = sizing;
        this.content = content;
        this.insets = insets;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ContainerElement)) {
            return false;
        }
        ContainerElement that = (ContainerElement) o;
        // style, sizing and content are compared by identity, so a new content instance always
        // counts as a change. The specs, alignment and insets go through the null-tolerant
        // Comparisons.areEqual, and arrangement through its own equals.
        return that.style == this.style
                && Comparisons.areEqual(that.startSpec, this.startSpec)
                && Comparisons.areEqual(that.endSpec, this.endSpec)
                && Comparisons.areEqual(that.centerSpec, this.centerSpec)
                && that.arrangement.equals(this.arrangement)
                && Comparisons.areEqual(that.alignment, this.alignment)
                && that.sizing == this.sizing
                && that.content == this.content
                && Comparisons.areEqual(that.insets, this.insets);
    }

    @Override
    public final ListNodeBase createNode() {
        return new Timeline(this.style, this.startSpec, this.endSpec,
                this.centerSpec, this.arrangement, this.alignment,
                this.sizing, this.content, this.insets);
    }

    @Override
    public final void updateNode(ListNodeBase node) {
        // Every field is assigned without comparing old and new values, so this method triggers no
        // invalidation.
        Timeline t = (Timeline) node;
        t.style = this.style;
        t.startSpec = this.startSpec;
        t.endSpec = this.endSpec;
        t.centerSpec = this.centerSpec;
        t.arrangement = this.arrangement;
        t.alignment = this.alignment;
        t.sizing = this.sizing;
        t.content = this.content;
        t.insets = this.insets;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in a fixed order with multiplier 31. A null spec contributes 0,
        // arrangement and alignment contribute their value's hash, and sizing is added last.
        int result = this.style.hashCode();
        result = result * 31 + (this.startSpec != null ? this.startSpec.hashCode() : 0);
        result = result * 31 + (this.endSpec != null ? this.endSpec.hashCode() : 0);
        result = result * 31 + (this.centerSpec != null ? this.centerSpec.hashCode() : 0);
        result = result * 31 + this.arrangement.value.hashCode();
        result = result * 31 + this.alignment.value.hashCode();
        result = result * 31 + this.content.hashCode();
        result = result * 31 + this.insets.hashCode() * 31;
        result = result + this.sizing.hashCode();
        return result;
    }
}
