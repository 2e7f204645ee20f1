/*
 * Holds one membership row as an immutable value whose equality, hash and text are built from its
 * ten column fields. pageId and itemId are extra aliases set from topicId and wordCollectionId,
 * and all three of equals, hashCode and toString leave them out.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

/** A row of topic_memberships: a word or phrase placed in a topic. */
public class ItemEntity {
    public final String id;
    public final String topicId;
    public final String wordCollectionId;
    public final String wordCollectionPhraseId;
    public final String role;
    public final String origin;
    public final double confidence;
    public final String note;
    public final Instant addDate;
    public final Instant updateDate;

    /** The topic and the word collection under the names the topic pages read them by. */
    public final String pageId;
    public final String itemId;

    public ItemEntity(String id, String topicId, String wordCollectionId, String wordCollectionPhraseId, String role, String origin, double confidence, String note, Instant addDate, Instant updateDate) {
        this.id = id;
        this.topicId = topicId;
        this.wordCollectionId = wordCollectionId;
        this.wordCollectionPhraseId = wordCollectionPhraseId;
        this.role = role;
        this.origin = origin;
        this.confidence = confidence;
        // pageId and itemId always equal topicId and wordCollectionId, so leaving them out of
        // equals and hashCode changes no result.
        this.pageId = topicId;
        this.itemId = wordCollectionId;
        this.note = note;
        this.addDate = addDate;
        this.updateDate = updateDate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemEntity)) {
            return false;
        }
        ItemEntity that = (ItemEntity) other;
        // confidence is compared with Double.compare, not ==, so NaN equals NaN and 0.0 differs
        // from -0.0; this matches the boxed Double hash that Objects.hash uses, so equal rows get
        // equal hashes.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.topicId, that.topicId)
                && Objects.equals(this.wordCollectionId, that.wordCollectionId)
                && Objects.equals(this.wordCollectionPhraseId, that.wordCollectionPhraseId)
                && Objects.equals(this.role, that.role)
                && Objects.equals(this.origin, that.origin)
                && Double.compare(this.confidence, that.confidence) == 0
                && Objects.equals(this.note, that.note)
                && Objects.equals(this.addDate, that.addDate)
                && Objects.equals(this.updateDate, that.updateDate);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes confidence and hashes null fields as 0, so any two rows that equals
        // accepts, nulls included, get the same hash.
        return Objects.hash(id, topicId, wordCollectionId, wordCollectionPhraseId, role, origin, confidence, note, addDate, updateDate);
    }

    @Override
    public String toString() {
        // Null fields print as "null" and instants print through Instant.toString.
        return "ItemEntity(id=" + id + ", topicId=" + topicId + ", wordCollectionId=" + wordCollectionId + ", wordCollectionPhraseId=" + wordCollectionPhraseId + ", role=" + role + ", origin=" + origin + ", confidence=" + confidence + ", note=" + note + ", addDate=" + addDate + ", updateDate=" + updateDate + ")";
    }
}
