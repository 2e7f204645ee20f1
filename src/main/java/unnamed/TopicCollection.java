package unnamed;

import java.util.List;

/** One word collection's id with its highlighted spans, in start order (WordDetailUiState.groupWordsByCollection). */
public final class TopicCollection {
    public final String collectionId;
    public final List spans;

    public TopicCollection(String collectionId, List spans) {
        this.collectionId = collectionId;
        this.spans = spans;
    }
}
