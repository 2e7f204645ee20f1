package unnamed;

/**
 * What provider code reads of the groups ahead of the composer: the data and the slots of the group
 * under the cursor, and a step over it. {@link #current} and {@link #parent} are handed back as the
 * position and are not needed beyond that, as the reader always looks at the composer's cursor.
 */
public final class SlotTableReader {
    public int current;
    public int parent;
    private final Composer composer;

    SlotTableReader(Composer composer) {
        this.composer = composer;
    }

    private CompositionGroup next() {
        Composer.Frame frame = this.composer.top();
        if (frame.inserting || frame.child >= frame.group.children.size()) {
            return null;
        }
        return frame.group.children.get(frame.child);
    }

    /** The data of the group under the cursor. */
    public Object groupAux(int index, int parent) {
        CompositionGroup group = next();
        return group == null ? null : group.aux;
    }

    /** Slot {@code slot} of the group under the cursor. */
    public Object groupSlot(int index, int slot) {
        CompositionGroup group = next();
        return group == null || slot >= group.slots.size() ? ComposerConstants.EMPTY : group.slots.get(slot);
    }

    /** Steps over the group under the cursor, keeping it; returns the nodes it holds. */
    public int skipGroup() {
        CompositionGroup group = next();
        this.composer.skipCurrentGroup();
        return group == null ? 0 : group.nodeCount;
    }
}
