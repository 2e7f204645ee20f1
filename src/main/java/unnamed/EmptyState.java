/*
 * A Marker2 that carries only an active flag and points to no node.
 */
package unnamed;

public final class EmptyState implements Marker2 {
    public final boolean active;

    public EmptyState(boolean z) {
        this.active = z;
    }

    @Override // unnamed.Marker2
    public final boolean isValid() {
        return this.active;
    }

    @Override // unnamed.Marker2
    public final Node getSelf() {
        // Always null, since this marker has no node.
        return null;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Renders as Empty{Active} when active and as Empty{New} otherwise.
        StringBuilder sb = new StringBuilder("Empty{");
        sb.append(this.active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}
