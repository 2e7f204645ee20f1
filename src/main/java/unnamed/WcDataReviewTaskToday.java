package unnamed;

import java.time.Instant;
import java.util.List;
import java.util.Objects;

/**
 * One of today's review tasks in a backup (serial name
 * app.ciji.data.backup.model.WCDataReviewTaskToday): when it was added and updated, the saved words
 * it holds and its day. Only addDate is required.
 */
@Serializable
public final class WcDataReviewTaskToday {
    /**
     * The serializers of the elements that have their own, by element index: only
     * wordCollectionIds (a list of strings).
     */
    public static final LazyRef[] $childSerializers = {null, null, DrawHelper.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte) 3)), null};

    public final Instant addDate;
    public final Instant updateDate;
    public final List wordCollectionIds;
    public final String day;

    /**
     * The decoding constructor that WcDataReviewTaskTodaySerializer calls: bit n of seen marks
     * element n as present (addDate 1, updateDate 2, wordCollectionIds 4, day 8). Without addDate
     * it raises MissingFieldsException; an absent optional field is null.
     */
    public WcDataReviewTaskToday(int seen, Instant addDate, Instant updateDate, List wordCollectionIds, String day) {
        if ((seen & 1) != 1) {
            SerializationErrors.throwMissingFields(seen, 1, WcDataReviewTaskTodaySerializer.INSTANCE.getDescriptor());
        }
        this.addDate = addDate;
        this.updateDate = (seen & 2) == 0 ? null : updateDate;
        this.wordCollectionIds = (seen & 4) == 0 ? null : wordCollectionIds;
        this.day = (seen & 8) == 0 ? null : day;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WcDataReviewTaskToday)) {
            return false;
        }
        WcDataReviewTaskToday other = (WcDataReviewTaskToday) obj;
        return Objects.equals(addDate, other.addDate) && Objects.equals(updateDate, other.updateDate)
                && Objects.equals(wordCollectionIds, other.wordCollectionIds) && Objects.equals(day, other.day);
    }

    @Override
    public int hashCode() {
        return Objects.hash(addDate, updateDate, wordCollectionIds, day);
    }

    @Override
    public String toString() {
        return "WCDataReviewTaskToday(addDate=" + addDate + ", updateDate=" + updateDate + ", wordCollectionIds=" + wordCollectionIds + ", day=" + day + ")";
    }
}
