package unnamed;

import java.time.Instant;

/** A topic_feed_entries row of the newer stores; the row is {@link IdEntity}. */
public final class TopicFeedEntry extends IdEntity {
    public TopicFeedEntry(String id, String topicId, String contextId, String occurrenceId, int sectionRank, Instant itemSortDate, Instant topicSortDate) {
        super(id, topicId, contextId, occurrenceId, sectionRank, itemSortDate, topicSortDate);
    }
}
