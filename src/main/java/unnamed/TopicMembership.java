package unnamed;

import java.time.Instant;

/** A topic_memberships row of the newer stores; the row is {@link ItemEntity}. */
public class TopicMembership extends ItemEntity {
    public TopicMembership(String id, String topicId, String wordCollectionId, String wordCollectionPhraseId, String role, String origin, double confidence, String note, Instant addDate, Instant updateDate) {
        super(id, topicId, wordCollectionId, wordCollectionPhraseId, role, origin, confidence, note, addDate, updateDate);
    }
}
