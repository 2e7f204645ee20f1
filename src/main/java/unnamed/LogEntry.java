/*
 * Holds one word_collections row as an immutable value with nine public final fields. Equality and
 * hashing cover every field, so two entries are equal only when all nine match. The nullable
 * fields (the strings, both instants and the review interval) are compared with Objects.equals, so
 * two nulls count as equal.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

/** A row of word_collections: one marked word or phrase group in a context. */
public class LogEntry {
    public final String id;
    public final String word;
    public final int highlightStart;
    public final int highlightLength;
    public final String note;
    public final Instant addDate;
    public final Instant updateDate;
    public final String wordContextId;
    /**
     * This is a boxed Integer, so it may be null, and equals compares it by value rather than by
     * reference.
     */
    public final Integer userReviewIntervalDays;

    public LogEntry(String id, String word, int highlightStart, int highlightLength, String note, Instant addDate, Instant updateDate, String wordContextId, Integer userReviewIntervalDays) {
        this.id = id;
        this.word = word;
        this.highlightStart = highlightStart;
        this.highlightLength = highlightLength;
        this.note = note;
        this.addDate = addDate;
        this.updateDate = updateDate;
        this.wordContextId = wordContextId;
        this.userReviewIntervalDays = userReviewIntervalDays;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The check is instanceof rather than a class comparison, and the class is not final, so a
        // subclass entry with the same fields compares equal.
        if (!(other instanceof LogEntry)) {
            return false;
        }
        LogEntry that = (LogEntry) other;
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.word, that.word)
                && this.highlightStart == that.highlightStart
                && this.highlightLength == that.highlightLength
                && Objects.equals(this.note, that.note)
                && Objects.equals(this.addDate, that.addDate)
                && Objects.equals(this.updateDate, that.updateDate)
                && Objects.equals(this.wordContextId, that.wordContextId)
                && Objects.equals(this.userReviewIntervalDays, that.userReviewIntervalDays);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal entries always give the same
        // hash.
        return Objects.hash(id, word, highlightStart, highlightLength, note, addDate, updateDate, wordContextId, userReviewIntervalDays);
    }

    @Override
    public String toString() {
        // Null fields print as "null", for example note=null.
        return "LogEntry(id=" + id + ", word=" + word + ", highlightStart=" + highlightStart + ", highlightLength=" + highlightLength + ", note=" + note + ", addDate=" + addDate + ", updateDate=" + updateDate + ", wordContextId=" + wordContextId + ", userReviewIntervalDays=" + userReviewIntervalDays + ")";
    }
}
