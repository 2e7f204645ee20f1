package unnamed;

import java.util.List;

/**
 * The word tables that the word-detail build reads, as one value: the contexts, the definitions,
 * the word collections, their phrases and the context sources.
 */
public final class WordDataSnapshot {
    public final List contexts;
    public final List definitions;
    public final List collections;
    public final List phrases;
    public final List sources;

    public WordDataSnapshot(List contexts, List definitions, List collections, List phrases, List sources) {
        this.contexts = contexts;
        this.definitions = definitions;
        this.collections = collections;
        this.phrases = phrases;
        this.sources = sources;
    }
}
