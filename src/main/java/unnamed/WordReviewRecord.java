/*
 * Holds one review_days row in final fields: a word collection's id, the review day, the meaning,
 * spelling and result answers each with its own instant, and the seconds spent on meaning and on
 * spelling. A second constructor takes the seconds as longs, narrows them and delegates to the
 * first. Equality, hash and text form all cover the same twelve fields, so two records are equal
 * only when every column matches.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

/** A row of review_days: one word's answers on one review day. */
public class WordReviewRecord {
    public final String id;
    public final String wordCollectionId;
    public final String day;
    public final Instant addDate;
    public final String meaning;
    public final Instant meaningDate;
    public final String spelling;
    public final Instant spellingDate;
    public final String result;
    public final Instant resultDate;
    public final int meaningSeconds;
    public final int spellingSeconds;

    public WordReviewRecord(String id, String wordCollectionId, String day, Instant addDate, String meaning, Instant meaningDate, String spelling, Instant spellingDate, String result, Instant resultDate, int meaningSeconds, int spellingSeconds) {
        this.id = id;
        this.wordCollectionId = wordCollectionId;
        this.day = day;
        this.addDate = addDate;
        this.meaning = meaning;
        this.meaningDate = meaningDate;
        this.spelling = spelling;
        this.spellingDate = spellingDate;
        this.result = result;
        this.resultDate = resultDate;
        this.meaningSeconds = meaningSeconds;
        this.spellingSeconds = spellingSeconds;
    }

    /** The row as ReviewQuery reads it: the seconds come as longs from the INTEGER columns and are narrowed to int. */
    public WordReviewRecord(String id, String wordCollectionId, String day, Instant addDate, String meaning, Instant meaningDate, String spelling, Instant spellingDate, String result, Instant resultDate, long meaningSeconds, long spellingSeconds) {
        // The casts keep only the low 32 bits, so a seconds value past Integer.MAX_VALUE wraps;
        // for example 2147483648L becomes -2147483648.
        this(id, wordCollectionId, day, addDate, meaning, meaningDate, spelling, spellingDate, result, resultDate, (int) meaningSeconds, (int) spellingSeconds);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null and true for subclasses, so a null argument never reaches
        // the cast below.
        if (!(other instanceof WordReviewRecord)) {
            return false;
        }
        WordReviewRecord that = (WordReviewRecord) other;
        // Objects.equals counts two nulls as equal, so records whose answers or dates are unset
        // still compare equal field by field.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.wordCollectionId, that.wordCollectionId)
                && Objects.equals(this.day, that.day)
                && Objects.equals(this.addDate, that.addDate)
                && Objects.equals(this.meaning, that.meaning)
                && Objects.equals(this.meaningDate, that.meaningDate)
                && Objects.equals(this.spelling, that.spelling)
                && Objects.equals(this.spellingDate, that.spellingDate)
                && Objects.equals(this.result, that.result)
                && Objects.equals(this.resultDate, that.resultDate)
                && this.meaningSeconds == that.meaningSeconds
                && this.spellingSeconds == that.spellingSeconds;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal records always give equal hashes.
        return Objects.hash(id, wordCollectionId, day, addDate, meaning, meaningDate, spelling, spellingDate, result, resultDate, meaningSeconds, spellingSeconds);
    }

    @Override
    public String toString() {
        return "WordReviewRecord(id=" + id + ", wordCollectionId=" + wordCollectionId + ", day=" + day + ", addDate=" + addDate + ", meaning=" + meaning + ", meaningDate=" + meaningDate + ", spelling=" + spelling + ", spellingDate=" + spellingDate + ", result=" + result + ", resultDate=" + resultDate + ", meaningSeconds=" + meaningSeconds + ", spellingSeconds=" + spellingSeconds + ")";
    }
}
