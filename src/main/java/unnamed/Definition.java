package unnamed;

/**
 * One definition of a word: a saved one (id, label, text, the source it came from, its order and
 * extra fields; the phrase tracker reads them from word_definitions) or a looked-up one (phonetic,
 * meaning and source; the look-up card shows the first). The meaning is the definition's text.
 */
public final class Definition {
    public final String id;
    public final String label;
    public final String text;
    public final String source;
    public final int order;
    public final Object extras;
    public final String phonetic;
    public final String meaning;

    public Definition(String id, String label, String text, String source, int order, Object extras) {
        this.id = id;
        this.label = label;
        this.text = text;
        this.source = source;
        this.order = order;
        this.extras = extras;
        this.phonetic = null;
        this.meaning = text;
    }

    public Definition(String phonetic, String meaning, String source) {
        this.id = null;
        this.label = null;
        this.text = meaning;
        this.source = source;
        this.order = 0;
        this.extras = null;
        this.phonetic = phonetic;
        this.meaning = meaning;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Definition)) {
            return false;
        }
        Definition definition = (Definition) other;
        return java.util.Objects.equals(this.id, definition.id) && java.util.Objects.equals(this.label, definition.label)
                && java.util.Objects.equals(this.text, definition.text) && java.util.Objects.equals(this.source, definition.source)
                && this.order == definition.order && java.util.Objects.equals(this.extras, definition.extras)
                && java.util.Objects.equals(this.phonetic, definition.phonetic);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.id, this.label, this.text, this.source, this.order, this.extras, this.phonetic);
    }
}
