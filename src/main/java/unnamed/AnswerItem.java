/*
 * Holds one numbered answer as an ExportItem value that compares field by field, so that equal
 * answers also hash alike.
 */
package unnamed;

/** A numbered answer: the word and its reading. */
public final class AnswerItem implements ExportItem {
    public final int number;
    public final String word;
    public final String reading;

    public AnswerItem(int number, String word, String reading) {
        // A null word throws NullPointerException here, so equals and hashCode can read it
        // directly; reading may stay null.
        word.getClass();
        this.number = number;
        this.word = word;
        this.reading = reading;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnswerItem)) {
            return false;
        }
        AnswerItem that = (AnswerItem) other;
        return this.number == that.number && this.word.equals(that.word) && MachineParts.areEqual(this.reading, that.reading);
    }

    @Override
    public int hashCode() {
        // Folds number, word and reading with factor 31; a null reading adds 0.
        return (this.number * 31 + this.word.hashCode()) * 31 + (this.reading == null ? 0 : this.reading.hashCode());
    }

    @Override
    public String toString() {
        return "AnswerItem(number=" + this.number + ", word=" + this.word + ", reading=" + this.reading + ")";
    }
}
