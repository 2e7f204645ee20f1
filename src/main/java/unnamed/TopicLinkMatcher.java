package unnamed;

import java.util.Set;

/** Accepts the topic links (TopicMembership) of one word collection, made to it or to one of its phrase parts. */
public final class TopicLinkMatcher implements kotlin.jvm.functions.Function1<Object, Object> {
    public final String collectionId;
    public final Set phraseIds;

    public TopicLinkMatcher(String collectionId, Set phraseIds) {
        this.collectionId = collectionId;
        this.phraseIds = phraseIds;
    }

    @Override
    public Object invoke(Object item) {
        TopicMembership link = (TopicMembership) item;
        return Equality.areEqual(link.wordCollectionId, this.collectionId)
                || link.wordCollectionPhraseId != null && this.phraseIds.contains(link.wordCollectionPhraseId);
    }
}
