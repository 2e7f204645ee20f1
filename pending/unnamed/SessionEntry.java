/*
 * A modifier element for an OrientedLayout node: g builds a new node from key and listener, and h
 * copies the same two fields onto an existing node. Equality and hashing use only key and payload,
 * so entries that differ only in listener compare equal.
 */
package unnamed;

final class SessionEntry extends sw1 {
    public final oj0 key;
    public final r11 listener;
    public final Object payload;

    public SessionEntry(oj0 key, r11 listener, Object payload) {
        this.key = key;
        this.listener = listener;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (SessionEntry.class != other.getClass()) {
            return false;
        }
        SessionEntry entry = (SessionEntry) other;
        // key is compared by reference and payload with equals. A null payload here throws.
        return this.key == entry.key && this.payload.equals(entry.payload);
    }

    @Override
    public final ModifierNodeBase g() {
        OrientedLayout layout = new OrientedLayout();
        layout.orientation = this.key;
        layout.contentBlock = this.listener;
        return layout;
    }

    @Override
    public final void h(ModifierNodeBase node) {
        OrientedLayout layout = (OrientedLayout) node;
        layout.orientation = this.key;
        layout.contentBlock = this.listener;
    }

    @Override
    public final int hashCode() {
        // Combines the key hash, a fixed 1237 term and the payload hash with factor 31. This stays
        // consistent with equals because both leave listener out.
        int result = this.key.hashCode();
        int i = result * 31 + 1237;
        return i * 31 + this.payload.hashCode();
    }
}
