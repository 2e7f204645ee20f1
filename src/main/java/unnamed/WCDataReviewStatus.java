/*
 * Holds the review status of one word collection as an immutable value: its state, the review
 * instants, the interval, the lapse count, the result, and the stability and difficulty numbers.
 * wordCollectionId is the only required field. There are two ways to build one. The masked
 * constructor fills fields from a presence bitmask and is used when deserializing. The plain
 * constructor takes every value as given. equals, hashCode and toString all cover the same
 * thirteen fields in the same order.
 */
package unnamed;

import java.time.Instant;

@SerializableModel
public final class WCDataReviewStatus {
    /**
     * Shared companion instance; its members are not used in this class.
     */
    public static final WCDataReviewStatusCompanion Companion = new WCDataReviewStatusCompanion();
    /**
     * Nullable and set from mask bit 2; each later field in constructor order takes the next bit,
     * up to focusAddedAt at 4096.
     */
    public final String state;
    public final Instant focusAddedAt;
    public final Integer intervalDays;
    public final Integer lapses;
    public final Instant nextReview;
    public final Instant requestReview;
    public final String result;
    public final String resultDay;
    public final Instant suspendedAt;
    public final Double stability;
    public final Double difficulty;
    /**
     * Required and never null: the masked constructor rejects a mask without bit 1, and the plain
     * constructor rejects a null value.
     */
    public final String wordCollectionId;
    public final Instant updateDate;

    /**
     * i is a presence bitmask. Bit 1 must be set, and each clear bit stores null even when its
     * argument is not null. Example: mask 5 (binary 101) keeps wordCollectionId and nextReview and
     * sets every other field to null.
     */
    public WCDataReviewStatus(int i, String str, String str2, Instant instant, Instant instant2, Instant instant3, Integer num, String str3, String str4, Double d, Double d2, Integer num2, Instant instant4, Instant instant5) {
        if (1 != (i & 1)) {
            // The throw null after the helper ends this branch even if the helper returns, so
            // wordCollectionId is never assigned from a mask that lacks bit 1.
            FlowCollector2.throwMissingFieldException(i, 1, WCDataReviewStatusSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.wordCollectionId = str;
        // The same pattern repeats below, each field checking the next power of two.
        if ((i & 2) == 0) {
            this.state = null;
        } else {
            this.state = str2;
        }
        if ((i & 4) == 0) {
            this.nextReview = null;
        } else {
            this.nextReview = instant;
        }
        if ((i & 8) == 0) {
            this.requestReview = null;
        } else {
            this.requestReview = instant2;
        }
        if ((i & 16) == 0) {
            this.updateDate = null;
        } else {
            this.updateDate = instant3;
        }
        if ((i & 32) == 0) {
            this.intervalDays = null;
        } else {
            this.intervalDays = num;
        }
        if ((i & 64) == 0) {
            this.resultDay = null;
        } else {
            this.resultDay = str3;
        }
        if ((i & 128) == 0) {
            this.result = null;
        } else {
            this.result = str4;
        }
        if ((i & 256) == 0) {
            this.stability = null;
        } else {
            this.stability = d;
        }
        if ((i & 512) == 0) {
            this.difficulty = null;
        } else {
            this.difficulty = d2;
        }
        if ((i & 1024) == 0) {
            this.lapses = null;
        } else {
            this.lapses = num2;
        }
        if ((i & 2048) == 0) {
            this.suspendedAt = null;
        } else {
            this.suspendedAt = instant4;
        }
        if ((i & 4096) == 0) {
            this.focusAddedAt = null;
        } else {
            this.focusAddedAt = instant5;
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WCDataReviewStatus)) {
            return false;
        }
        WCDataReviewStatus wCDataReviewStatus = (WCDataReviewStatus) obj;
        if (!Comparisons.areEqual(this.wordCollectionId, wCDataReviewStatus.wordCollectionId)) {
            return false;
        }
        if (!Comparisons.areEqual(this.state, wCDataReviewStatus.state)) {
            return false;
        }
        if (!Comparisons.areEqual(this.nextReview, wCDataReviewStatus.nextReview)) {
            return false;
        }
        if (!Comparisons.areEqual(this.requestReview, wCDataReviewStatus.requestReview)) {
            return false;
        }
        if (!Comparisons.areEqual(this.updateDate, wCDataReviewStatus.updateDate)) {
            return false;
        }
        if (!Comparisons.areEqual(this.intervalDays, wCDataReviewStatus.intervalDays)) {
            return false;
        }
        if (!Comparisons.areEqual(this.resultDay, wCDataReviewStatus.resultDay)) {
            return false;
        }
        if (!Comparisons.areEqual(this.result, wCDataReviewStatus.result)) {
            return false;
        }
        if (!Comparisons.areEqual(this.stability, wCDataReviewStatus.stability)) {
            return false;
        }
        if (!Comparisons.areEqual(this.difficulty, wCDataReviewStatus.difficulty)) {
            return false;
        }
        if (!Comparisons.areEqual(this.lapses, wCDataReviewStatus.lapses)) {
            return false;
        }
        if (!Comparisons.areEqual(this.suspendedAt, wCDataReviewStatus.suspendedAt)) {
            return false;
        }
        if (!Comparisons.areEqual(this.focusAddedAt, wCDataReviewStatus.focusAddedAt)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // wordCollectionId is dereferenced directly because it is never null. Each null field
        // below adds 0 before the next multiply by 31. Example: with only the id set, the result
        // is id.hashCode() times 31 to the power of 12, wrapping on int overflow.
        int hashCode = this.wordCollectionId.hashCode() * 31;
        String str = this.state;
        int iHashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Instant instant = this.nextReview;
        int iHashCode2 = (iHashCode + (instant == null ? 0 : instant.hashCode())) * 31;
        Instant instant2 = this.requestReview;
        int iHashCode3 = (iHashCode2 + (instant2 == null ? 0 : instant2.hashCode())) * 31;
        Instant instant3 = this.updateDate;
        int iHashCode4 = (iHashCode3 + (instant3 == null ? 0 : instant3.hashCode())) * 31;
        Integer num = this.intervalDays;
        int iHashCode5 = (iHashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.resultDay;
        int iHashCode6 = (iHashCode5 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.result;
        int iHashCode7 = (iHashCode6 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Double d = this.stability;
        int iHashCode8 = (iHashCode7 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.difficulty;
        int iHashCode9 = (iHashCode8 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Integer num2 = this.lapses;
        int iHashCode10 = (iHashCode9 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Instant instant4 = this.suspendedAt;
        int iHashCode11 = (iHashCode10 + (instant4 == null ? 0 : instant4.hashCode())) * 31;
        Instant instant5 = this.focusAddedAt;
        // The last field is added without a final multiply by 31.
        return iHashCode11 + (instant5 != null ? instant5.hashCode() : 0);
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sbO = FormatUtils.builderOf("WCDataReviewStatus(wordCollectionId=", this.wordCollectionId, ", state=", this.state, ", nextReview=");
        sbO.append(this.nextReview);
        sbO.append(", requestReview=");
        sbO.append(this.requestReview);
        sbO.append(", updateDate=");
        sbO.append(this.updateDate);
        sbO.append(", intervalDays=");
        sbO.append(this.intervalDays);
        sbO.append(", resultDay=");
        FormatUtils.appendFields(sbO, this.resultDay, ", result=", this.result, ", stability=");
        sbO.append(this.stability);
        sbO.append(", difficulty=");
        sbO.append(this.difficulty);
        sbO.append(", lapses=");
        sbO.append(this.lapses);
        sbO.append(", suspendedAt=");
        sbO.append(this.suspendedAt);
        sbO.append(", focusAddedAt=");
        sbO.append(this.focusAddedAt);
        sbO.append(")");
        return sbO.toString();
    }

    public WCDataReviewStatus(String str, String str2, Instant instant, Instant instant2, Instant instant3, Integer num, String str3, String str4, Double d, Double d2, Integer num2, Instant instant4, Instant instant5) {
        // Calling getClass on a null id throws NullPointerException, so a null wordCollectionId
        // fails here. Every other field is stored as passed and may be null.
        str.getClass();
        this.wordCollectionId = str;
        this.state = str2;
        this.nextReview = instant;
        this.requestReview = instant2;
        this.updateDate = instant3;
        this.intervalDays = num;
        this.resultDay = str3;
        this.result = str4;
        this.stability = d;
        this.difficulty = d2;
        this.lapses = num2;
        this.suspendedAt = instant4;
        this.focusAddedAt = instant5;
    }
}
