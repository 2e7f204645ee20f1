package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * One part of a phrase group (a row of word_collection_phrases) as the backup carries it: its
 * text, where it sits in the context and the group it belongs to.
 */
public final class WordCollectionPhrase {
    public final String id;
    public final String word;
    public final int highlightStart;
    public final int highlightLength;
    public final String note;
    public final Instant addDate;
    public final Instant updateDate;
    public final String wordCollectionId;

    public WordCollectionPhrase(String id, String word, int highlightStart, int highlightLength, String note,
            Instant addDate, Instant updateDate, String wordCollectionId) {
        this.id = id;
        this.word = word;
        this.highlightStart = highlightStart;
        this.highlightLength = highlightLength;
        this.note = note;
        this.addDate = addDate;
        this.updateDate = updateDate;
        this.wordCollectionId = wordCollectionId;
    }

    /**
     * The form the backup decoder builds: seen marks the fields read. id, highlightStart,
     * highlightLength and wordCollectionId (bits 1, 4, 8, 128) must be there; an unread optional
     * field stays null.
     */
    public WordCollectionPhrase(int seen, int highlightStart, int highlightLength, String id, String word, String note,
            String wordCollectionId, Instant addDate, Instant updateDate) {
        if ((seen & 141) != 141) {
            SerializationErrors.throwMissingFields(seen, 141, WordCollectionPhraseSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.word = (seen & 2) == 0 ? null : word;
        this.highlightStart = highlightStart;
        this.highlightLength = highlightLength;
        this.note = (seen & 16) == 0 ? null : note;
        this.addDate = (seen & 32) == 0 ? null : addDate;
        this.updateDate = (seen & 64) == 0 ? null : updateDate;
        this.wordCollectionId = wordCollectionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordCollectionPhrase)) {
            return false;
        }
        WordCollectionPhrase that = (WordCollectionPhrase) other;
        return this.highlightStart == that.highlightStart && this.highlightLength == that.highlightLength
                && Objects.equals(this.id, that.id) && Objects.equals(this.word, that.word)
                && Objects.equals(this.note, that.note) && Objects.equals(this.addDate, that.addDate)
                && Objects.equals(this.updateDate, that.updateDate)
                && Objects.equals(this.wordCollectionId, that.wordCollectionId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, word, highlightStart, highlightLength, note, addDate, updateDate, wordCollectionId);
    }

    @Override
    public String toString() {
        return "WordCollectionPhrase(id=" + id + ", word=" + word + ", highlightStart=" + highlightStart
                + ", highlightLength=" + highlightLength + ", note=" + note + ", addDate=" + addDate
                + ", updateDate=" + updateDate + ", wordCollectionId=" + wordCollectionId + ")";
    }
}
