package unnamed;

import java.util.List;

/** The suggestions as the mark editor reads them: the suggested phrases (SnapshotEntry). */
public abstract class SnapshotStore {
    public final List entries;

    protected SnapshotStore(List entries) {
        this.entries = entries;
    }
}
