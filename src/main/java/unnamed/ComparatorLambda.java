package unnamed;

import java.util.Comparator;

/**
 * The comparators the first commit makes by kind. Kind 9 orders text ranges ({@link SpanRange})
 * by their start (TextDateUtils.filterValidRanges); the files that make other kinds add theirs
 * beside when they come in.
 */
public final class ComparatorLambda implements Comparator {
    public final byte kind;

    public ComparatorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 9:
                return Integer.compare(((SpanRange) first).start, ((SpanRange) second).start);
            default:
                throw new IllegalStateException("No comparator of kind " + this.kind);
        }
    }
}
