package unnamed;

import java.time.Instant;
import java.util.Objects;

/** A row of word_definitions: one definition of a marked word from one dictionary vendor. */
public final class DictionaryItem {
    public final String id;
    public final String word;
    public final String vendor;
    public final Integer category;
    public final String definition;
    public final String phonetic;
    public final String phoneticUK;
    public final String phoneticUS;
    public final Instant updateDate;
    public final String wordCollectionId;
    public final Long order;
    public final Integer state;
    public final String lang;

    public DictionaryItem(String id, String word, String vendor, Integer category, String definition, String phonetic, String phoneticUK, String phoneticUS, Instant updateDate, String wordCollectionId, Long order, Integer state, String lang) {
        this.id = id;
        this.word = word;
        this.vendor = vendor;
        this.category = category;
        this.definition = definition;
        this.phonetic = phonetic;
        this.phoneticUK = phoneticUK;
        this.phoneticUS = phoneticUS;
        this.updateDate = updateDate;
        this.wordCollectionId = wordCollectionId;
        this.order = order;
        this.state = state;
        this.lang = lang;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DictionaryItem)) {
            return false;
        }
        DictionaryItem that = (DictionaryItem) other;
        return Objects.equals(this.id, that.id)
                && Objects.equals(this.word, that.word)
                && Objects.equals(this.vendor, that.vendor)
                && Objects.equals(this.category, that.category)
                && Objects.equals(this.definition, that.definition)
                && Objects.equals(this.phonetic, that.phonetic)
                && Objects.equals(this.phoneticUK, that.phoneticUK)
                && Objects.equals(this.phoneticUS, that.phoneticUS)
                && Objects.equals(this.updateDate, that.updateDate)
                && Objects.equals(this.wordCollectionId, that.wordCollectionId)
                && Objects.equals(this.order, that.order)
                && Objects.equals(this.state, that.state)
                && Objects.equals(this.lang, that.lang);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, word, vendor, category, definition, phonetic, phoneticUK, phoneticUS, updateDate, wordCollectionId, order, state, lang);
    }

    @Override
    public String toString() {
        return "DictionaryItem(id=" + id + ", word=" + word + ", vendor=" + vendor + ", category=" + category + ", definition=" + definition + ", phonetic=" + phonetic + ", phoneticUK=" + phoneticUK + ", phoneticUS=" + phoneticUS + ", updateDate=" + updateDate + ", wordCollectionId=" + wordCollectionId + ", order=" + order + ", state=" + state + ", lang=" + lang + ")";
    }
}
