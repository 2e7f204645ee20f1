package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * One review in a backup (serial name app.ciji.data.backup.model.WCDataReviewRecord): its id,
 * the review state, when it started and ended, the time spent and the review plan it belonged to.
 * Only id is required.
 */
@Serializable
public final class WCDataReviewRecord {
    public final String id;
    public final String reviewState;
    public final Instant start;
    public final Instant end;
    public final long timespend;
    public final String reviewPlanId;

    /**
     * The decoding constructor that WCDataReviewRecordSerializer calls: bit n of seen marks
     * element n as present (id 1, reviewState 2, start 4, end 8, timespend 16, reviewPlanId 32).
     * Without id it raises MissingFieldsException; an absent optional field keeps its default
     * (null, or 0).
     */
    public WCDataReviewRecord(int seen, String id, String reviewState, Instant start, Instant end, long timespend, String reviewPlanId) {
        if ((seen & 1) != 1) {
            SerializationErrors.throwMissingFields(seen, 1, WCDataReviewRecordSerializer.serializerInstance.getDescriptor());
        }
        this.id = id;
        this.reviewState = (seen & 2) == 0 ? null : reviewState;
        this.start = (seen & 4) == 0 ? null : start;
        this.end = (seen & 8) == 0 ? null : end;
        this.timespend = (seen & 16) == 0 ? 0L : timespend;
        this.reviewPlanId = (seen & 32) == 0 ? null : reviewPlanId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WCDataReviewRecord)) {
            return false;
        }
        WCDataReviewRecord other = (WCDataReviewRecord) obj;
        return Objects.equals(id, other.id)
                && Objects.equals(reviewState, other.reviewState)
                && Objects.equals(start, other.start)
                && Objects.equals(end, other.end)
                && timespend == other.timespend
                && Objects.equals(reviewPlanId, other.reviewPlanId);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Objects.hashCode(id);
        result = result * 31 + Objects.hashCode(reviewState);
        result = result * 31 + Objects.hashCode(start);
        result = result * 31 + Objects.hashCode(end);
        result = result * 31 + Long.hashCode(timespend);
        result = result * 31 + Objects.hashCode(reviewPlanId);
        return result;
    }

    @Override
    public String toString() {
        return "WCDataReviewRecord(id=" + id + ", reviewState=" + reviewState + ", start=" + start + ", end=" + end + ", timespend=" + timespend + ", reviewPlanId=" + reviewPlanId + ")";
    }
}
