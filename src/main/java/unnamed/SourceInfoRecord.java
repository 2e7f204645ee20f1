package unnamed;

/** One step of a source-info path that MemoryAccessor records: a key, with its group and child. */
public final class SourceInfoRecord {
    public final int key;
    public final Object group;
    public final Object child;

    public SourceInfoRecord(int key, Object group, Object child) {
        this.key = key;
        this.group = group;
        this.child = child;
    }
}
