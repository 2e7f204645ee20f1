/*
 * A backup record of one review day, built by the decoding constructor from a presence bitmask
 * plus one value per element. The three identifying strings are required, and each optional
 * element is kept only when its bit is set. equals compares all twelve fields, hashCode folds
 * field hashes with factor 31, and toString prints every field by name.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * One day of review of a saved word in a backup: the meaning and spelling answers with their
 * times and seconds spent, and the day's result; id, wordCollectionId and day are required.
 * Serial name app.ciji.data.backup.model.WCDataReviewDay.
 */
@Serializable
public final class WCDataReviewDay {
    /**
     * id, wordCollectionId and day are the three elements the constructor demands.
     */
    public final String id;
    public final String wordCollectionId;
    public final String day;
    /**
     * The optional values below are null (or 0 for the seconds) whenever their element was absent.
     */
    public final Instant addDate;
    public final String meaning;
    public final Instant meaningDate;
    public final String spelling;
    public final Instant spellingDate;
    public final String result;
    public final Instant resultDate;
    public final long meaningSeconds;
    public final long spellingSeconds;

    /**
     * The decoding constructor that WCDataReviewDaySerializer calls: bit n of seen marks element n
     * as present (id 1, wordCollectionId 2, day 4, addDate 8, meaning 16, meaningDate 32, spelling
     * 64, spellingDate 128, result 256, resultDate 512, meaningSeconds 1024, spellingSeconds
     * 2048). Without id, wordCollectionId, day it raises MissingFieldsException; an absent
     * optional field keeps its default (null, or 0).
     */
    public WCDataReviewDay(int seen, String id, String wordCollectionId, String day, Instant addDate, String meaning, Instant meaningDate, String spelling, Instant spellingDate, String result, Instant resultDate, long meaningSeconds, long spellingSeconds) {
        // Bits 1, 2 and 4 must all be set. For example, seen = 11 (binary 1011) gives 11 & 7 = 3,
        // so day is missing and decoding stops here.
        if ((seen & 7) != 7) {
            SerializationErrors.throwMissingFields(seen, 7, WCDataReviewDaySerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.wordCollectionId = wordCollectionId;
        this.day = day;
        // The mask decides rather than the argument, so a value passed for an absent element is
        // dropped. For example, with seen = 1031 (7 | 1024), meaningSeconds keeps its argument
        // while addDate through resultDate become null and spellingSeconds becomes 0.
        this.addDate = (seen & 8) == 0 ? null : addDate;
        this.meaning = (seen & 16) == 0 ? null : meaning;
        this.meaningDate = (seen & 32) == 0 ? null : meaningDate;
        this.spelling = (seen & 64) == 0 ? null : spelling;
        this.spellingDate = (seen & 128) == 0 ? null : spellingDate;
        this.result = (seen & 256) == 0 ? null : result;
        this.resultDate = (seen & 512) == 0 ? null : resultDate;
        // The two counters are primitives, so an absent element becomes 0 rather than null.
        this.meaningSeconds = (seen & 1024) == 0 ? 0L : meaningSeconds;
        this.spellingSeconds = (seen & 2048) == 0 ? 0L : spellingSeconds;
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal without comparing fields.
        if (this == obj) {
            return true;
        }
        // A null obj fails instanceof, so it returns false here without a cast.
        if (!(obj instanceof WCDataReviewDay)) {
            return false;
        }
        WCDataReviewDay other = (WCDataReviewDay) obj;
        // Objects.equals treats two nulls as equal, which fits the nullable optional fields. The
        // two seconds counters are compared as primitives.
        return Objects.equals(id, other.id)
                && Objects.equals(wordCollectionId, other.wordCollectionId)
                && Objects.equals(day, other.day)
                && Objects.equals(addDate, other.addDate)
                && Objects.equals(meaning, other.meaning)
                && Objects.equals(meaningDate, other.meaningDate)
                && Objects.equals(spelling, other.spelling)
                && Objects.equals(spellingDate, other.spellingDate)
                && Objects.equals(result, other.result)
                && Objects.equals(resultDate, other.resultDate)
                && meaningSeconds == other.meaningSeconds
                && spellingSeconds == other.spellingSeconds;
    }

    @Override
    public int hashCode() {
        // Starts at 0 and multiplies by 31 before adding each hash. Objects.hashCode gives 0 for
        // null.
        int result = 0;
        result = result * 31 + Objects.hashCode(id);
        result = result * 31 + Objects.hashCode(wordCollectionId);
        result = result * 31 + Objects.hashCode(day);
        result = result * 31 + Objects.hashCode(addDate);
        result = result * 31 + Objects.hashCode(meaning);
        result = result * 31 + Objects.hashCode(meaningDate);
        result = result * 31 + Objects.hashCode(spelling);
        result = result * 31 + Objects.hashCode(spellingDate);
        result = result * 31 + Objects.hashCode(result);
        result = result * 31 + Objects.hashCode(resultDate);
        // Long.hashCode folds the long's high and low halves, so large counters still change the
        // result.
        result = result * 31 + Long.hashCode(meaningSeconds);
        result = result * 31 + Long.hashCode(spellingSeconds);
        return result;
    }

    @Override
    public String toString() {
        // Lists the twelve fields in declaration order, with nulls printed as "null".
        return "WCDataReviewDay(id=" + id + ", wordCollectionId=" + wordCollectionId + ", day=" + day + ", addDate=" + addDate + ", meaning=" + meaning + ", meaningDate=" + meaningDate + ", spelling=" + spelling + ", spellingDate=" + spellingDate + ", result=" + result + ", resultDate=" + resultDate + ", meaningSeconds=" + meaningSeconds + ", spellingSeconds=" + spellingSeconds + ")";
    }
}
