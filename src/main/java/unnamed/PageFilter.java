package unnamed;

import java.util.Comparator;

/**
 * Orders text spans by where they start, the order that the overlap check (DateRangeUtils, kind
 * 15) and the detail state's per-collection spans (WordDetailUiState, kind 25) read them in.
 */
public final class PageFilter implements Comparator {
    public final byte kind;

    public PageFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((TextSpan) a).start, ((TextSpan) b).start);
    }
}
