package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A suggested phrase as the mark editor reads it: ranges are the ones still free to tap, spans all
 * the ranges of its words (the phrase it becomes).
 */
public abstract class SnapshotEntry {
    public final ArrayList ranges;
    public final List spans;

    protected SnapshotEntry(List spans, List freeRanges) {
        this.spans = spans;
        this.ranges = freeRanges instanceof ArrayList ? (ArrayList) freeRanges : new ArrayList(freeRanges);
    }
}
