package unnamed;

/**
 * The predicates of the word suggestions: kind 26 keeps a {@link TokenMatch} ranked 5000 or more
 * (a word rare enough to suggest); kind 27 holds for a selected word whose text is blank.
 */
public class PredicateLambdas implements Invokable {
    private final byte kind;

    public PredicateLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 26:
                return ((TokenMatch) item).rank >= 5000;
            case 27:
                return ((String) ((PageKey) item).first).trim().isEmpty();
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
