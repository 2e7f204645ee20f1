package unnamed;

/** The lazy layout's prefetch modifier over its state; its node neither measures nor draws (see PrefetchState). */
public final class PrefetchModifierElement extends ModifierNodeElement {
    public final PrefetchState state;

    public PrefetchModifierElement(PrefetchState state) {
        this.state = state;
    }

    @Override
    public ListNodeBase createNode() {
        return new Node();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrefetchModifierElement && ((PrefetchModifierElement) other).state == this.state;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.state);
    }

    static final class Node extends ModifierNodeBase {
    }
}
