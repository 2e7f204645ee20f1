package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * One planned review of a saved word in a backup (type, added, due and finished dates, the
 * day's result); id and wordCollectionId are required.
 * Serial name app.ciji.data.backup.model.WCDataReviewPlan.
 */
@Serializable
public final class WCDataReviewPlan {
    public final String id;
    public final String type;
    public final Instant addDate;
    public final Instant reviewDate;
    public final Instant finishDate;
    public final String dayResult;
    public final String wordCollectionId;

    /**
     * The decoding constructor that WCDataReviewPlanSerializer calls: bit n of seen marks element
     * n as present (id 1, type 2, addDate 4, reviewDate 8, finishDate 16, dayResult 32,
     * wordCollectionId 64). Without id, wordCollectionId it raises MissingFieldsException; an
     * absent optional field keeps its default (null, or 0).
     */
    public WCDataReviewPlan(int seen, String id, String type, Instant addDate, Instant reviewDate, Instant finishDate, String dayResult, String wordCollectionId) {
        if ((seen & 65) != 65) {
            SerializationErrors.throwMissingFields(seen, 65, WCDataReviewPlanSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.type = (seen & 2) == 0 ? null : type;
        this.addDate = (seen & 4) == 0 ? null : addDate;
        this.reviewDate = (seen & 8) == 0 ? null : reviewDate;
        this.finishDate = (seen & 16) == 0 ? null : finishDate;
        this.dayResult = (seen & 32) == 0 ? null : dayResult;
        this.wordCollectionId = wordCollectionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WCDataReviewPlan)) {
            return false;
        }
        WCDataReviewPlan other = (WCDataReviewPlan) obj;
        return Objects.equals(id, other.id)
                && Objects.equals(type, other.type)
                && Objects.equals(addDate, other.addDate)
                && Objects.equals(reviewDate, other.reviewDate)
                && Objects.equals(finishDate, other.finishDate)
                && Objects.equals(dayResult, other.dayResult)
                && Objects.equals(wordCollectionId, other.wordCollectionId);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + Objects.hashCode(id);
        result = result * 31 + Objects.hashCode(type);
        result = result * 31 + Objects.hashCode(addDate);
        result = result * 31 + Objects.hashCode(reviewDate);
        result = result * 31 + Objects.hashCode(finishDate);
        result = result * 31 + Objects.hashCode(dayResult);
        result = result * 31 + Objects.hashCode(wordCollectionId);
        return result;
    }

    @Override
    public String toString() {
        return "WCDataReviewPlan(id=" + id + ", type=" + type + ", addDate=" + addDate + ", reviewDate=" + reviewDate + ", finishDate=" + finishDate + ", dayResult=" + dayResult + ", wordCollectionId=" + wordCollectionId + ")";
    }
}
