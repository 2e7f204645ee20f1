package unnamed;

import java.util.Locale;

/**
 * Sort keys of the word-detail build, by kind: 15 a topic's name (case folded), 16 a sentence's
 * creation time, 17 a topic candidate's topic name (case folded).
 */
public final class OrderSelector implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;

    public OrderSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (this.kind) {
            case 15:
                return folded(((Topic) item).name);
            case 16:
                return ((ContextRow) item).createdAt;
            case 17:
                return folded(((TopicCandidate) item).topic.name);
            default:
                throw new IllegalStateException("OrderSelector kind " + this.kind);
        }
    }

    private static String folded(String name) {
        return name == null ? "" : name.toLowerCase(Locale.ROOT);
    }
}
