/*
 * Holds one immutable decoded record linking an id to a topic, and optionally to a word collection
 * or phrase, with role, origin, a numeric confidence, a note and two timestamps. The constructor
 * is fed by WCDataTopicMembershipSerializer with a presence mask and clears every optional
 * reference the mask marks absent. equals, hashCode and toString cover all ten fields in
 * declaration order.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * One membership of a saved word or phrase in a topic in a backup (role, origin, confidence,
 * note, dates); id, topicId and confidence are required.
 * Serial name app.ciji.data.backup.model.WCDataTopicMembership.
 */
@Serializable
public final class WCDataTopicMembership {
    public final String id;
    public final String topicId;
    public final String wordCollectionId;
    public final String wordCollectionPhraseId;
    public final String role;
    public final String origin;
    /**
     * Primitive, so an absent value could only be 0.0. Because it is a required element, it is
     * present after every successful decode.
     */
    public final double confidence;
    public final String note;
    public final Instant addDate;
    public final Instant updateDate;

    /**
     * The decoding constructor that WCDataTopicMembershipSerializer calls: bit n of seen marks
     * element n as present (id 1, topicId 2, wordCollectionId 4, wordCollectionPhraseId 8, role
     * 16, origin 32, confidence 64, note 128, addDate 256, updateDate 512). Without id, topicId,
     * confidence it raises MissingFieldsException; an absent optional field keeps its default
     * (null, or 0).
     */
    public WCDataTopicMembership(int seen, String id, String topicId, String wordCollectionId, String wordCollectionPhraseId, String role, String origin, double confidence, String note, Instant addDate, Instant updateDate) {
        // 67 = 1 + 2 + 64, the bits of id, topicId and confidence. Example: seen = 71 (which adds
        // wordCollectionId) gives 71 & 67 = 67 and passes, while seen = 3 gives 3, so
        // throwMissingFields reports the missing confidence.
        if ((seen & 67) != 67) {
            SerializationErrors.throwMissingFields(seen, 67, WCDataTopicMembershipSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.topicId = topicId;
        this.wordCollectionId = (seen & 4) == 0 ? null : wordCollectionId;
        this.wordCollectionPhraseId = (seen & 8) == 0 ? null : wordCollectionPhraseId;
        this.role = (seen & 16) == 0 ? null : role;
        this.origin = (seen & 32) == 0 ? null : origin;
        // Copied without a mask test, like id and topicId, since the check above has already
        // required bit 64.
        this.confidence = confidence;
        this.note = (seen & 128) == 0 ? null : note;
        this.addDate = (seen & 256) == 0 ? null : addDate;
        this.updateDate = (seen & 512) == 0 ? null : updateDate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WCDataTopicMembership)) {
            return false;
        }
        WCDataTopicMembership other = (WCDataTopicMembership) obj;
        // confidence is a primitive double compared with ==. Every other field goes through
        // Objects.equals, so two nulls count as equal.
        return Objects.equals(id, other.id)
                && Objects.equals(topicId, other.topicId)
                && Objects.equals(wordCollectionId, other.wordCollectionId)
                && Objects.equals(wordCollectionPhraseId, other.wordCollectionPhraseId)
                && Objects.equals(role, other.role)
                && Objects.equals(origin, other.origin)
                && confidence == other.confidence
                && Objects.equals(note, other.note)
                && Objects.equals(addDate, other.addDate)
                && Objects.equals(updateDate, other.updateDate);
    }

    @Override
    public int hashCode() {
        // Starts at 0 and folds the fields in declaration order with factor 31 in wrapping int
        // arithmetic; a null field adds 0 via Objects.hashCode.
        int result = 0;
        result = result * 31 + Objects.hashCode(id);
        result = result * 31 + Objects.hashCode(topicId);
        result = result * 31 + Objects.hashCode(wordCollectionId);
        result = result * 31 + Objects.hashCode(wordCollectionPhraseId);
        result = result * 31 + Objects.hashCode(role);
        result = result * 31 + Objects.hashCode(origin);
        result = result * 31 + Double.hashCode(confidence);
        result = result * 31 + Objects.hashCode(note);
        result = result * 31 + Objects.hashCode(addDate);
        result = result * 31 + Objects.hashCode(updateDate);
        return result;
    }

    @Override
    public String toString() {
        return "WCDataTopicMembership(id=" + id + ", topicId=" + topicId + ", wordCollectionId=" + wordCollectionId + ", wordCollectionPhraseId=" + wordCollectionPhraseId + ", role=" + role + ", origin=" + origin + ", confidence=" + confidence + ", note=" + note + ", addDate=" + addDate + ", updateDate=" + updateDate + ")";
    }
}
