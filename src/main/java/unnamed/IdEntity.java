/*
 * Holds one feed entry's keys in final fields, with value equality over seven of them.
 * collectionId is filled from contextId in the constructor, so the two always hold the same
 * string. Leaving it out of equals, hashCode and toString therefore changes nothing.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * A row of topic_feed_entries: one context shown under one topic in the feed, with its sort keys.
 */
public class IdEntity {
    public final String id;
    public final String topicId;
    public final String contextId;
    public final String occurrenceId;
    public final int sectionRank;
    public final Instant itemSortDate;
    public final Instant topicSortDate;

    /** The context under the name the topic pages read it by. */
    public final String collectionId;

    public IdEntity(String id, String topicId, String contextId, String occurrenceId, int sectionRank, Instant itemSortDate, Instant topicSortDate) {
        this.id = id;
        this.topicId = topicId;
        this.contextId = contextId;
        // Copied from contextId rather than taken as its own argument, so it can never differ from
        // it.
        this.collectionId = contextId;
        this.occurrenceId = occurrenceId;
        this.sectionRank = sectionRank;
        this.itemSortDate = itemSortDate;
        this.topicSortDate = topicSortDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An instanceof check also admits subclasses, since the class is not final.
        if (!(other instanceof IdEntity)) {
            return false;
        }
        IdEntity that = (IdEntity) other;
        // Reference fields go through Objects.equals, so entries with null in the same places
        // still compare equal. The primitive sectionRank is compared with ==.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.topicId, that.topicId)
                && Objects.equals(this.contextId, that.contextId)
                && Objects.equals(this.occurrenceId, that.occurrenceId)
                && this.sectionRank == that.sectionRank
                && Objects.equals(this.itemSortDate, that.itemSortDate)
                && Objects.equals(this.topicSortDate, that.topicSortDate);
    }

    @Override
    public int hashCode() {
        // Takes the same seven values that equals compares, boxing sectionRank, so equal entries
        // always hash alike.
        return Objects.hash(id, topicId, contextId, occurrenceId, sectionRank, itemSortDate, topicSortDate);
    }

    @Override
    public String toString() {
        return "IdEntity(id=" + id + ", topicId=" + topicId + ", contextId=" + contextId + ", occurrenceId=" + occurrenceId + ", sectionRank=" + sectionRank + ", itemSortDate=" + itemSortDate + ", topicSortDate=" + topicSortDate + ")";
    }
}
