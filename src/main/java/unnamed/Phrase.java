package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A suggested phrase as the add-word mark handler reads it: markRanges are the ranges of all its
 * words (the mark it becomes), matchRanges the ones still free to tap.
 */
public abstract class Phrase extends SnapshotEntry {
    public final List markRanges;
    public final ArrayList matchRanges;

    protected Phrase(List markRanges, List matchRanges) {
        super(markRanges, matchRanges);
        this.markRanges = this.spans;
        this.matchRanges = ((SnapshotEntry) this).ranges;
    }
}
