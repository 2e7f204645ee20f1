package unnamed;

import java.time.Instant;

/** A topic_memberships row under the name the home feed reads it by; the row is {@link ItemEntity}. */
public class TopicLink extends TopicMembership {
    public TopicLink(String id, String topicId, String wordCollectionId, String wordCollectionPhraseId, String role, String origin, double confidence, String note, Instant addDate, Instant updateDate) {
        super(id, topicId, wordCollectionId, wordCollectionPhraseId, role, origin, confidence, note, addDate, updateDate);
    }
}
