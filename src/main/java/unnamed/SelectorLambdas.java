package unnamed;

import java.util.Comparator;
import java.util.Locale;

/**
 * The selectors of the word suggestions: kind 24 pairs a {@link TokenMatch}'s lower-cased text
 * with its range, kind 23 takes the range back out of such a pair, and kind 22 orders ranges by
 * their start.
 */
public class SelectorLambdas implements Invokable, Comparator {
    private final byte kind;

    public SelectorLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 24:
                TokenMatch token = (TokenMatch) item;
                return new PageKey(token.text.toLowerCase(Locale.ROOT), token.span);
            case 23:
                return ((PageKey) item).second;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }

    @Override
    public int compare(Object first, Object second) {
        if (this.kind != 22) {
            throw new IllegalStateException("kind " + this.kind + " is no comparator");
        }
        return Integer.compare(((TextRange) first).start, ((TextRange) second).start);
    }
}
