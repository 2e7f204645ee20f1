package unnamed;

import java.util.List;

/** SpanExclusionFilter under the name the add-word view model builds it by. */
public final class MarkedRangesFilter extends SpanExclusionFilter {
    public MarkedRangesFilter(List markedSpans, List phraseSpans, byte kind) {
        super(markedSpans, phraseSpans, kind);
    }
}
