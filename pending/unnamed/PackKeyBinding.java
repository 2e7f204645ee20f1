/*
 * Binds a PackRef to a LinkState node. g builds a fresh node holding the pack's link, and h
 * rebinds an existing node to the pack's current link. Equality and hashing depend on the pack
 * alone, so two bindings of the same pack are interchangeable.
 */
package unnamed;

final class PackKeyBinding extends e32 {

    public final PackRef pack;

    public PackKeyBinding(PackRef packRef) {
        this.pack = packRef;
    }

    @Override
    public final y22 g() {
        PackRef c = this.pack;
        Link r = (c != null) ? c.link : null;
        LinkState node = new LinkState();
        node.subscription = r;
        return node;
    }

    // Replaces the delegated node with the pack's current one; it is only delegated while not yet attached.
    @Override
    public final void h(y22 existing) {
        LinkState node = (LinkState) existing;
        Link val = null;

        PackRef c = this.pack;
        Link r = (c != null) ? c.link : null;

        // Detach the previously delegated node, if any
        ll0 oldStrap = node.subscription;
        if (oldStrap != null) node.S0(oldStrap);

        node.subscription = r;

        if (r != null && !((y22) r).e.r) {
            node.R0(r);
            val = r;
        }

        node.subscription = val;
    }

    @Override public final int hashCode() {
        PackRef c = this.pack;
        // A null pack hashes to 0; equals compares the two packs through pi1.b0.
        return (c != null) ? c.hashCode() : 0;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PackKeyBinding)) return false;
        PackKeyBinding that = (PackKeyBinding) other;
        if (!pi1.b0(this.pack, that.pack)) return false;
        return true;
    }
}
