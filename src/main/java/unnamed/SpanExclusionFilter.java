package unnamed;

import java.util.List;

/** Kind 0: keeps a {@link TokenMatch} whose range overlaps none of the marked ranges and none of the suggested phrases' ranges. */
public class SpanExclusionFilter implements Invokable {
    private final List markedSpans;
    private final List phraseSpans;
    private final byte kind;

    public SpanExclusionFilter(List markedSpans, List phraseSpans, byte kind) {
        this.markedSpans = markedSpans;
        this.phraseSpans = phraseSpans;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        TextRange span = ((TokenMatch) item).span;
        return !overlapsAny(this.markedSpans, span) && !overlapsAny(this.phraseSpans, span);
    }

    private static boolean overlapsAny(List spans, TextRange span) {
        for (Object other : spans) {
            TextRange range = (TextRange) other;
            // Half-open ranges that merely touch do not overlap.
            if (range.start < span.end() && span.start < range.end()) {
                return true;
            }
        }
        return false;
    }
}
