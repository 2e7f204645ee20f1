/*
 * Value holder for a start and a length, an optional word and note, and a segments list, with
 * equals, hashCode and toString over all five fields.
 */
package unnamed;

import java.util.List;

public final class BaselineHashMark {
    public final int start;
    public final int length;
    public final String word;
    public final String note;
    /**
     * Must be non-null: equals and hashCode call its methods directly, while word and note may be
     * null.
     */
    public final List segments;

    public BaselineHashMark(int start, int length, String word, String note, List segments) {
        this.start = start;
        this.length = length;
        this.word = word;
        this.note = note;
        this.segments = segments;
    }

    /**
     * The int comparisons run first, so a different start or length returns before any string or
     * list is compared.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }

        if(!(obj instanceof BaselineHashMark)) {
            return false;
        }

        if(this.start != ((BaselineHashMark)obj).start) {
            return false;
        }

        if(this.length != ((BaselineHashMark)obj).length) {
            return false;
        }

        if(!Equality.areEqual(this.word, ((BaselineHashMark)obj).word)) {
            return false;
        }

        if(!Equality.areEqual(this.note, ((BaselineHashMark)obj).note)) {
            return false;
        }

        if(!this.segments.equals(((BaselineHashMark)obj).segments)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31; a null word or note adds
        // 0 to the running value.
        int startHash = Integer.hashCode(this.start) * 31;
        int lengthHash = DataClassSupport.hashInt(this.length, startHash, 31);
        String word = this.word;
        int wordHash = (lengthHash + (word == null ? 0 : word.hashCode())) * 31;
        String note = this.note;
        int noteHash = (wordHash + (note != null ? note.hashCode() : 0)) * 31;
        return this.segments.hashCode() + noteHash;
    }

    @Override
    public String toString() {
        // startBuilder writes the class prefix and the two int fields; the remaining fields are
        // appended below in order.
        StringBuilder builder = DataClassSupport.startBuilder(this.start, this.length, "BaselineHashMark(start=", ", length=", ", word=");
        builder.append(this.word);
        builder.append(", note=");
        builder.append(this.note);
        builder.append(", segments=");
        builder.append(this.segments);
        builder.append(")");
        return builder.toString();
    }
}
