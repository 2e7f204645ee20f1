package unnamed;

import java.time.Instant;

/** A topic_memberships row under the name the topic store writes it by; the row is {@link ItemEntity}. */
public final class TopicMembershipEntity extends TopicLink {
    public TopicMembershipEntity(String id, String topicId, String wordCollectionId, String wordCollectionPhraseId, String role, String origin, double confidence, String note, Instant addDate, Instant updateDate) {
        super(id, topicId, wordCollectionId, wordCollectionPhraseId, role, origin, confidence, note, addDate, updateDate);
    }
}
