/*
 * Carries three ib3 specs into an ak1 node. g builds a fresh node with s, t and u set to the
 * fade-in, placement and fade-out specs, and h copies the same three specs into an existing node.
 * equals, hashCode and toString all use the three specs, so elements with equal specs compare
 * equal.
 */
package unnamed;

public final class LazyLayoutAnimateItemElement extends sw1 {
    public final ib3 fadeInSpec;
    public final ib3 placementSpec;
    public final ib3 fadeOutSpec;

    public LazyLayoutAnimateItemElement(final ib3 fadeInSpec, final ib3 placementSpec, final ib3 fadeOutSpec) {
        this.fadeInSpec = fadeInSpec;
        this.placementSpec = placementSpec;
        this.fadeOutSpec = fadeOutSpec;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof LazyLayoutAnimateItemElement) {
                final LazyLayoutAnimateItemElement lazyLayoutAnimateItemElement = (LazyLayoutAnimateItemElement) o;
                if (this.fadeInSpec.equals(lazyLayoutAnimateItemElement.fadeInSpec) && this.placementSpec.equals(lazyLayoutAnimateItemElement.placementSpec) && this.fadeOutSpec.equals(lazyLayoutAnimateItemElement.fadeOutSpec)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final mw1 g() {
        final ak1 node = new ak1();
        node.s = this.fadeInSpec;
        node.t = this.placementSpec;
        node.u = this.fadeOutSpec;
        return node;
    }

    @Override
    public final void h(final mw1 mw) {
        // The node passed to h must be an ak1, such as one made by g, or the cast throws
        // ClassCastException.
        final ak1 node = (ak1)mw;
        node.s = this.fadeInSpec;
        node.t = this.placementSpec;
        node.u = this.fadeOutSpec;
    }

    @Override
    public final int hashCode() {
        // The result equals ((fadeIn * 31) + placement) * 31 + fadeOut over the specs' hashes.
        // Hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        return this.fadeOutSpec.hashCode() + (this.placementSpec.hashCode() + this.fadeInSpec.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        final ib3 fadeIn = this.fadeInSpec;
        final ib3 placement = this.placementSpec;
        final ib3 fadeOut = this.fadeOutSpec;
        final StringBuilder sb = new StringBuilder("LazyLayoutAnimateItemElement(fadeInSpec=");
        sb.append(fadeIn);
        sb.append(", placementSpec=");
        sb.append(placement);
        sb.append(", fadeOutSpec=");
        sb.append(fadeOut);
        sb.append(")");
        return sb.toString();
    }
}
