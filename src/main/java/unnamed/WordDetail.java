/*
 * Holds one dictionary entry: id, word, phonetic, definition, translation, part of speech,
 * exchange forms and audio, each of which may be null. The first constructor takes a presence
 * bitmask and sets every field whose bit is clear to null. The second builds an entry from three
 * strings and leaves the rest empty. equals, hashCode and toString cover all eight fields in the
 * same order.
 */
package unnamed;

@Serializable
public final class WordDetail {
    public static final CompanionSerializer Companion = new CompanionSerializer();
    public final Long id;
    public final String word;
    public final String definition;
    public final String translation;
    public final String pos;
    public final String exchange;
    public final String audio;
    public final String phonetic;

    /**
     * Bits 1, 2, 4 through 128 stand, in order, for id, word, phonetic, definition, translation,
     * pos, exchange and audio. A mask of 3 keeps only id and word. The parameter named translation
     * fills word, and translationText fills translation.
     */
    public WordDetail(int word, Long id, String translation, String phonetic, String definition, String translationText, String pos, String exchange, String audio) {
        if ((word & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((word & 2) == 0) {
            this.word = null;
        } else {
            this.word = translation;
        }
        if ((word & 4) == 0) {
            this.phonetic = null;
        } else {
            this.phonetic = phonetic;
        }
        if ((word & 8) == 0) {
            this.definition = null;
        } else {
            this.definition = definition;
        }
        if ((word & 16) == 0) {
            this.translation = null;
        } else {
            this.translation = translationText;
        }
        if ((word & 32) == 0) {
            this.pos = null;
        } else {
            this.pos = pos;
        }
        if ((word & 64) == 0) {
            this.exchange = null;
        } else {
            this.exchange = exchange;
        }
        if ((word & 128) == 0) {
            this.audio = null;
        } else {
            this.audio = audio;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WordDetail)) {
            return false;
        }
        WordDetail other = (WordDetail) object;
        // Every field is compared with pi1.b0, in declaration order except that phonetic comes
        // third; the first mismatch returns false.
        if (!pi1.b0(this.id, other.id)) {
            return false;
        }
        if (!pi1.b0(this.word, other.word)) {
            return false;
        }
        if (!pi1.b0(this.phonetic, other.phonetic)) {
            return false;
        }
        if (!pi1.b0(this.definition, other.definition)) {
            return false;
        }
        if (!pi1.b0(this.translation, other.translation)) {
            return false;
        }
        if (!pi1.b0(this.pos, other.pos)) {
            return false;
        }
        if (!pi1.b0(this.exchange, other.exchange)) {
            return false;
        }
        if (!pi1.b0(this.audio, other.audio)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0, so an entry with all fields null hashes to 0. Each step multiplies
        // the running total by 31 before the next field is added.
        int i4 = 0;
        final Long nullMarker = this.id;
        int i;
        if (nullMarker == null) {
            i = i4;
        } else {
            i = nullMarker.hashCode();
        }
        int width2 = i * 31;
        final String word = this.word;
        if (word == null) {
            i = i4;
        } else {
            i = word.hashCode();
        }
        width2 = (width2 + i) * 31;
        final String phonetic2 = this.phonetic;
        if (phonetic2 == null) {
            i = i4;
        } else {
            i = phonetic2.hashCode();
        }
        width2 = (width2 + i) * 31;
        final String definition2 = this.definition;
        if (definition2 == null) {
            i = i4;
        } else {
            i = definition2.hashCode();
        }
        width2 = (width2 + i) * 31;
        final String translation2 = this.translation;
        if (translation2 == null) {
            i = i4;
        } else {
            i = translation2.hashCode();
        }
        width2 = (width2 + i) * 31;
        final String pos2 = this.pos;
        if (pos2 == null) {
            i = i4;
        } else {
            i = pos2.hashCode();
        }
        width2 = (width2 + i) * 31;
        final String exchange2 = this.exchange;
        if (exchange2 == null) {
            i = i4;
        } else {
            i = exchange2.hashCode();
        }
        width2 = (width2 + i) * 31;
        final String audio2 = this.audio;
        if (audio2 != null) {
            i4 = audio2.hashCode();
        }
        // audio is added last without being multiplied by 31, so it counts with a weight of one.
        return width2 + i4;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("WordDetail(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", word=");
        stringBuilder.append(this.word);
        stringBuilder.append(", phonetic=");
        // Each helper appends a value, a label, the next value and the next label; the last call
        // also closes the parenthesis.
        TextFormatting.appendFields(stringBuilder, this.phonetic, ", definition=", this.definition, ", translation=");
        TextFormatting.appendFields(stringBuilder, this.translation, ", pos=", this.pos, ", exchange=");
        return TextFormatting.appendFieldsEnd(stringBuilder, this.exchange, ", audio=", this.audio, ")");
    }

    public WordDetail(String word, String definition, String translation) {
        super();
        // The argument named definition is stored in phonetic, and the definition field stays
        // null, as do id, pos, exchange and audio.
        this.id = null;
        this.word = word;
        this.phonetic = definition;
        this.definition = null;
        this.translation = translation;
        this.pos = null;
        this.exchange = null;
        this.audio = null;
    }
}
