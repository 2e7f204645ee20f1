package unnamed;

import java.time.Instant;

/** A topic_feed_entries row of the newer stores; the row is {@link IdEntity}. */
public final class TopicFeedEntry extends IdEntity {
    /**
     * Where the entry's topic comes from, as the Home feed's topic groups read it: the section
     * rank (0 a topic of the user's, 1 an automatic topic, 2 untopiced).
     */
    public final int origin;

    public TopicFeedEntry(String id, String topicId, String contextId, String occurrenceId, int sectionRank, Instant itemSortDate, Instant topicSortDate) {
        super(id, topicId, contextId, occurrenceId, sectionRank, itemSortDate, topicSortDate);
        this.origin = sectionRank;
    }
}
