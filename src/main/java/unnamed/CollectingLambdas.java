package unnamed;

import java.util.Set;

/** Kind 16: keeps a selected word pair only the first time its word is seen (adding the word to seen). */
public final class CollectingLambdas implements Invokable {
    private final Set seen;
    private final byte kind;

    public CollectingLambdas(Set seen, byte kind) {
        this.seen = seen;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 16:
                return this.seen.add(((PageKey) item).first);
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
