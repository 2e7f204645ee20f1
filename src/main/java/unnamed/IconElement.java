/*
 * Carries an icon's drawable id and tint into the modifier tree. create builds a new IconNode from
 * them, and update writes them into an existing one.
 */
package unnamed;

/** The modifier element of an icon: a drawable resource drawn over the area, tinted. */
public final class IconElement extends ModifierNodeElement {
    public final int drawableId;
    public final long tint;

    public IconElement(int drawableId, long tint) {
        this.drawableId = drawableId;
        this.tint = tint;
    }

    @Override
    public ListNodeBase create() {
        IconNode node = new IconNode();
        node.drawableId = this.drawableId;
        node.tint = this.tint;
        return node;
    }

    @Override
    public void update(ListNodeBase node) {
        IconNode icon = (IconNode) node;
        icon.drawableId = this.drawableId;
        icon.tint = this.tint;
        // Clearing drawable drops what the node held for the previous drawableId. invalidate runs
        // only after all three fields are set.
        icon.drawable = null;
        icon.invalidate();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IconElement && ((IconElement) other).drawableId == this.drawableId && ((IconElement) other).tint == this.tint;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal elements hash alike. For
        // example, id 1 and tint 0 give 31.
        return this.drawableId * 31 + Long.hashCode(this.tint);
    }
}
