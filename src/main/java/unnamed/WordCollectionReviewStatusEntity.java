/*
 * Holds the review status of one word collection. It records the collection id, a state string,
 * next-review, requested-review and update instants, an interval in days, and a result day and
 * result. Instances are immutable, and changes go through the static copy, which keeps the fields
 * chosen by a bit mask and takes the rest from its arguments. A second constructor builds the
 * starting record. equals, hashCode and toString cover all eight fields in declaration order.
 */
package unnamed;

import java.time.Instant;

public class WordCollectionReviewStatusEntity {
    public final String wordCollectionId;
    public final String state;
    public final Instant nextReview;
    public final Instant requestReview;
    public final Instant updateDate;
    public final int intervalDays;
    public final String resultDay;
    public final String result;

    /**
     * Parameters come in a different order from the fields (the interval first, then the strings,
     * then the instants), so callers must pass them in this order and not in field order.
     */
    public WordCollectionReviewStatusEntity(
            final int intervalDays,
            final String wordCollectionId,
            final String state,
            final String resultDay,
            final String result,
            final Instant nextReview,
            final Instant requestReview,
            final Instant updateDate) {

        this.wordCollectionId = wordCollectionId;
        this.state = state;
        this.nextReview = nextReview;
        this.requestReview = requestReview;
        this.updateDate = updateDate;
        this.intervalDays = intervalDays;
        this.resultDay = resultDay;
        this.result = result;
    }

    // Each set bit in mask keeps the corresponding value of that; requestReview is cleared unless kept.
    public static WordCollectionReviewStatusEntity copy(
      final WordCollectionReviewStatusEntity that,
      String state,
      Instant nextReview,
      Instant updateDate,
      int intervalDays,
      String resultDay,
      String result,
      final int mask) {
        // The id is always taken from that, so a copy stays tied to the same word collection.
        String wordCollectionId = that.wordCollectionId;

        // Example: mask 18 (bits 2 and 16) keeps the state and updateDate of that and takes
        // nextReview, intervalDays, resultDay and result from the arguments. It leaves
        // requestReview null.
        if ((mask & 2) != 0) {
            state = that.state;
        }
        if ((mask & 4) != 0) {
            nextReview = that.nextReview;
        }
        Instant requestReview = null;
        if ((mask & 8) != 0) {
            requestReview = that.requestReview;
        }
        if ((mask & 16) != 0) {
            updateDate = that.updateDate;
        }
        if ((mask & 32) != 0) {
            intervalDays = that.intervalDays;
        }
        if ((mask & 64) != 0) {
            resultDay = that.resultDay;
        }
        if ((mask & 128) != 0) {
            result = that.result;
        }
        return new WordCollectionReviewStatusEntity(
            intervalDays,
            wordCollectionId,
            state,
            resultDay,
            result,
            nextReview,
            requestReview,
            updateDate);
    }

    public WordCollectionReviewStatusEntity(
        final String wordCollectionId,
        final int flag
    ) {
        // The start record has interval 1 and sets only the id and state. Flag 0 gives state
        // "NotReviewed", while any flag with bit 2 set, such as 2 or 6, leaves state null.
        this(
          1,
          wordCollectionId,
          /*state*/ (flag & 2) != 0 ? null : "NotReviewed",
          null,
          null,
          null,
          null,
          null
        );
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordCollectionReviewStatusEntity)) {
            return false;
        }
        final WordCollectionReviewStatusEntity that = (WordCollectionReviewStatusEntity) other;
        // Fields are compared in declaration order, the reference fields through
        // ObjectsUtil.areEqual and intervalDays with !=, stopping at the first difference.
        if (!ObjectsUtil.areEqual(this.wordCollectionId, that.wordCollectionId)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.state, that.state)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.nextReview, that.nextReview)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.requestReview, that.requestReview)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.updateDate, that.updateDate)) {
            return false;
        }
        if (this.intervalDays != that.intervalDays) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.resultDay, that.resultDay)) {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.result, that.result)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // The id is hashed without a null check, so hashCode needs a non-null id, and each other
        // reference field adds 0 when null. Each step adds the next field and multiplies by 31,
        // and HashUtil.combineInt folds in intervalDays at its place in the order.
        result = this.wordCollectionId.hashCode() * 31;
        result = (result + (this.state == null ? 0 : this.state.hashCode())) * 31;
        result = (result + (this.nextReview == null ? 0 : this.nextReview.hashCode())) * 31;
        result = (result + (this.requestReview == null ? 0 : this.requestReview.hashCode())) * 31;
        result = (result + (this.updateDate == null ? 0 : this.updateDate.hashCode())) * 31;
        result = HashUtil.combineInt(this.intervalDays, result, 31);
        result = (result + (this.resultDay == null ? 0 : this.resultDay.hashCode())) * 31;
        return result + (this.result == null ? 0 : this.result.hashCode());
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("WordCollectionReviewStatusEntity(wordCollectionId=");
        sb.append(this.wordCollectionId);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", nextReview=");
        sb.append(this.nextReview);
        sb.append(", requestReview=");
        sb.append(this.requestReview);
        sb.append(", updateDate=");
        sb.append(this.updateDate);
        sb.append(", intervalDays=");
        sb.append(this.intervalDays);
        sb.append(", resultDay=");
        sb.append(this.resultDay);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(')');
        return sb.toString();
    }
}
