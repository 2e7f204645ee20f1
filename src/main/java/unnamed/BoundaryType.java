package unnamed;

import java.util.List;

/**
 * The sort keys of the mark editor, by kind: 4 and 5 order the ranges of a phrase by start, then
 * length; 8 and 9 order the phrases by their first range the same way.
 */
public final class BoundaryType implements Invokable {
    private final byte kind;

    public BoundaryType(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 4:
                return ((TextSpan) item).start;
            case 5:
                return ((TextSpan) item).length;
            case 8:
                return firstSpan((PhraseSpan) item).start;
            case 9:
                return firstSpan((PhraseSpan) item).length;
            default:
                throw new IllegalStateException("BoundaryType kind " + this.kind + " is no sort key");
        }
    }

    private static TextSpan firstSpan(PhraseSpan span) {
        List spans = span.phrase.spans();
        return (TextSpan) spans.get(0);
    }
}
