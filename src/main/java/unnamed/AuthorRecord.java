/*
 * Holds one phrase-part row as final public fields, with value equality over all eight fields, so
 * records with the same contents compare and hash alike.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

/** A row of word_collection_phrases: one part of a phrase group. */
public final class AuthorRecord {
    public final String id;
    public final String word;
    public final long highlightStart;
    public final long highlightLength;
    public final String note;
    public final Instant addDate;
    public final Instant updateDate;
    public final String wordCollectionId;

    public AuthorRecord(String id, String word, long highlightStart, long highlightLength, String note, Instant addDate, Instant updateDate, String wordCollectionId) {
        this.id = id;
        this.word = word;
        this.highlightStart = highlightStart;
        this.highlightLength = highlightLength;
        this.note = note;
        this.addDate = addDate;
        this.updateDate = updateDate;
        this.wordCollectionId = wordCollectionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) answers false without a cast.
        if (!(other instanceof AuthorRecord)) {
            return false;
        }
        AuthorRecord that = (AuthorRecord) other;
        // The two longs are compared directly; the other six fields go through Objects.equals, so
        // two nulls in the same field count as equal.
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.word, that.word)
                && this.highlightStart == that.highlightStart
                && this.highlightLength == that.highlightLength
                && Objects.equals(this.note, that.note)
                && Objects.equals(this.addDate, that.addDate)
                && Objects.equals(this.updateDate, that.updateDate)
                && Objects.equals(this.wordCollectionId, that.wordCollectionId);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal records always share a hash; the
        // longs are boxed, and a null field adds 0.
        return Objects.hash(id, word, highlightStart, highlightLength, note, addDate, updateDate, wordCollectionId);
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as the text null.
        return "AuthorRecord(id=" + id + ", word=" + word + ", highlightStart=" + highlightStart + ", highlightLength=" + highlightLength + ", note=" + note + ", addDate=" + addDate + ", updateDate=" + updateDate + ", wordCollectionId=" + wordCollectionId + ")";
    }
}
