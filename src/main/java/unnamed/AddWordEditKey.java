/*
 * A key made of an optional add time in epoch seconds, a word and a context, any of which may be
 * null. equals and hashCode use all three fields in the same order, so equal keys hash alike.
 */
package unnamed;

public final class AddWordEditKey {
    public final Long addDateEpochSecond;
    public final String word;
    public final String context;

    public AddWordEditKey(Long addDateEpochSecond, String word, String context) {
        this.addDateEpochSecond = addDateEpochSecond;
        this.word = word;
        this.context = context;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddWordEditKey)) {
            return false;
        }
        AddWordEditKey other = (AddWordEditKey) o;
        if (!pi1.b0(addDateEpochSecond, other.addDateEpochSecond)) {
            return false;
        }
        if (!pi1.b0(word, other.word)) {
            return false;
        }
        if (!pi1.b0(context, other.context)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long addDate = this.addDateEpochSecond;
        // A null field adds 0, so a key with all three fields null hashes to (0 * 31 + 0) * 31 + 0
        // = 0.
        int hash = (addDate == null ? 0 : addDate.hashCode()) * 31;
        String word = this.word;
        int hash2 = (hash + (word == null ? 0 : word.hashCode())) * 31;
        String context = this.context;
        return hash2 + (context != null ? context.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order and closes with a parenthesis; null fields print
        // as null.
        return FormatUtils.appendAndClose(new StringBuilder("AddWordEditKey(addDateEpochSecond=").append(addDateEpochSecond).append(", word=").append(word)
                .append(", context="), context, ")");
    }
}
