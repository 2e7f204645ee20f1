/*
 * Carries one clickable node's settings: create makes a ClickableNode holding them, update copies
 * them onto a node already made, and equals with hashCode compare two elements by these values.
 */
package unnamed;

/** Makes its node answer taps: see ClickableNode. */
public final class ClickableElement extends ModifierNodeElement {
    public final boolean enabled;
    public final String onClickLabel;
    public final Object role;
    public final Action onClick;

    public ClickableElement(boolean enabled, String onClickLabel, Object role, Action onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public ListNodeBase create() {
        ClickableNode node = new ClickableNode();
        node.enabled = this.enabled;
        node.onClickLabel = this.onClickLabel;
        node.role = this.role;
        node.onClick = this.onClick;
        return node;
    }

    /**
     * All four fields are overwritten, so the reused node ends up as create would have made it.
     */
    @Override
    public void update(ListNodeBase node) {
        ClickableNode clickable = (ClickableNode) node;
        clickable.enabled = this.enabled;
        clickable.onClickLabel = this.onClickLabel;
        clickable.role = this.role;
        clickable.onClick = this.onClick;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClickableElement)) {
            return false;
        }
        ClickableElement element = (ClickableElement) other;
        // onClick is compared by identity, so a new Action instance, even one that acts the same,
        // makes two elements unequal.
        return this.enabled == element.enabled && cd1.K(this.onClickLabel, element.onClickLabel)
                && cd1.K(this.role, element.role) && this.onClick == element.onClick;
    }

    @Override
    public int hashCode() {
        // onClickLabel is left out of the hash; elements that differ only in label share a hash
        // code, but equals still tells them apart.
        return (Boolean.hashCode(this.enabled) * 31 + (this.role != null ? this.role.hashCode() : 0)) * 31 + this.onClick.hashCode();
    }
}
