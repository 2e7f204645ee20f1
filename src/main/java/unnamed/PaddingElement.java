/*
 * Carries four padding amounts and the rtlAware flag into a PaddingNode. create builds the node
 * and update rewrites an existing one, both through copyTo, so a node's fields always match the
 * last element applied to it. equals and hashCode read the same five fields.
 */
package unnamed;

/** Pads its node by dp on each side: see PaddingNode. */
public final class PaddingElement extends ModifierNodeElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtlAware;

    public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }

    @Override
    public ListNodeBase create() {
        // A fresh node gets every field from this element before it is returned.
        PaddingNode node = new PaddingNode();
        copyTo(node);
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        // The cast holds only for nodes that create made, so update must receive a PaddingNode.
        copyTo((PaddingNode) node);
    }

    private void copyTo(PaddingNode node) {
        node.start = this.start;
        node.top = this.top;
        node.end = this.end;
        node.bottom = this.bottom;
        node.rtlAware = this.rtlAware;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingElement)) {
            return false;
        }
        PaddingElement element = (PaddingElement) other;
        // Float.compare treats NaN as equal to NaN and 0f as different from -0f, which agrees with
        // Float.hashCode below.
        return Float.compare(this.start, element.start) == 0 && Float.compare(this.top, element.top) == 0
                && Float.compare(this.end, element.end) == 0 && Float.compare(this.bottom, element.bottom) == 0
                && this.rtlAware == element.rtlAware;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.start);
        result = result * 31 + Float.hashCode(this.top);
        result = result * 31 + Float.hashCode(this.end);
        result = result * 31 + Float.hashCode(this.bottom);
        return result * 31 + Boolean.hashCode(this.rtlAware);
    }
}
