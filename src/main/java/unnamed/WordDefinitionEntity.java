/*
 * Holds one immutable word-definition record: the word, its definition, three phonetic spellings,
 * vendor, category, state, language, ordering, owning collection id and update time. The masked
 * constructor replaces selected arguments with defaults and delegates to the full constructor,
 * which stores every argument as given. equals, hashCode and toString all cover the same thirteen
 * fields, so two records with identical data are interchangeable as map keys or set members.
 */
package unnamed;

import java.time.Instant;

public class WordDefinitionEntity {
    public final String id;
    public final String lang;
    public final String phoneticUK;
    public final String phoneticUS;
    public final Long order;
    public final String phonetic;
    public final String word;
    public final String definition;
    public final String wordCollectionId;
    public final String vendor;
    public final Integer state;
    public final Integer category;
    public final Instant updateDate;

    // Every bit set in the mask replaces the matching argument with its default.
    public WordDefinitionEntity(String id, String word, String vendor, Integer category, String definition, String phonetic, Instant updateDate, String wordCollectionId, Long order, String lang, int mask) {
        // Only bits 4 (vendor becomes null), 8 (category becomes 0), 32 (phonetic becomes null)
        // and 4096 (lang becomes null) are read. For example, mask 12 yields a null vendor and
        // category 0. Whatever the mask, this path always leaves phoneticUK and phoneticUS null
        // and sets state to 0.
        this(id, word, (mask & 4) != 0 ? null : vendor, (mask & 8) != 0 ? Integer.valueOf(0) : category, definition, (mask & 32) != 0 ? null : phonetic, (String) null, (String) null, updateDate, wordCollectionId, order, Integer.valueOf(0), (mask & 4096) != 0 ? null : lang);
    }

    /**
     * Assigns every argument directly, with no checks, so nulls are stored as passed; only
     * hashCode needs a non-null id.
     */
    public WordDefinitionEntity(String id, String word, String vendor, Integer category, String definition, String phonetic, String phoneticUK, String phoneticUS, Instant updateDate, String wordCollectionId, Long order, Integer state, String lang) {
        super();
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
    public final boolean equals(Object other) {
        // The identity check returns early. A null or foreign argument fails the instanceof test.
        // Otherwise the fields are compared one by one with Comparisons.areEqual, and the method
        // returns false at the first field that differs.
        if (this == other) {
            return true;
        } else if (!(other instanceof WordDefinitionEntity)) {
            return false;
        } else {
            final WordDefinitionEntity entity = (WordDefinitionEntity) other;
            if (!Comparisons.areEqual(this.id, entity.id)) {
                return false;
            } else if (!Comparisons.areEqual(this.word, entity.word)) {
                return false;
            } else if (!Comparisons.areEqual(this.vendor, entity.vendor)) {
                return false;
            } else if (!Comparisons.areEqual(this.category, entity.category)) {
                return false;
            } else if (!Comparisons.areEqual(this.definition, entity.definition)) {
                return false;
            } else if (!Comparisons.areEqual(this.phonetic, entity.phonetic)) {
                return false;
            } else if (!Comparisons.areEqual(this.phoneticUK, entity.phoneticUK)) {
                return false;
            } else if (!Comparisons.areEqual(this.phoneticUS, entity.phoneticUS)) {
                return false;
            } else if (!Comparisons.areEqual(this.updateDate, entity.updateDate)) {
                return false;
            } else if (!Comparisons.areEqual(this.wordCollectionId, entity.wordCollectionId)) {
                return false;
            } else if (!Comparisons.areEqual(this.order, entity.order)) {
                return false;
            } else if (!Comparisons.areEqual(this.state, entity.state)) {
                return false;
            } else {
                return Comparisons.areEqual(this.lang, entity.lang);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based fold in the same field order as equals, with a null field contributing
        // 0. The id is dereferenced without a null check, so hashing a record with a null id
        // throws.
        int result = this.id.hashCode() * 31;
        result = (result + (this.word == null ? 0 : this.word.hashCode())) * 31;
        result = (result + (this.vendor == null ? 0 : this.vendor.hashCode())) * 31;
        result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
        result = (result + (this.definition == null ? 0 : this.definition.hashCode())) * 31;
        result = (result + (this.phonetic == null ? 0 : this.phonetic.hashCode())) * 31;
        result = (result + (this.phoneticUK == null ? 0 : this.phoneticUK.hashCode())) * 31;
        result = (result + (this.phoneticUS == null ? 0 : this.phoneticUS.hashCode())) * 31;
        // The wordCollectionId term is folded in through Format.addHash with multiplier 31 rather
        // than inline; its position in the chain is unchanged.
        result = Format.addHash((result + (this.updateDate == null ? 0 : this.updateDate.hashCode())) * 31, 31, this.wordCollectionId);
        result = (result + (this.order == null ? 0 : this.order.hashCode())) * 31;
        result = (result + (this.state == null ? 0 : this.state.hashCode())) * 31;
        return result + (this.lang == null ? 0 : this.lang.hashCode());
    }

    @Override
    public final String toString() {
        // Lists the fields in the same order that equals compares them.
        return "WordDefinitionEntity(id=" + this.id + ", word=" + this.word + ", vendor=" + this.vendor + ", category=" + this.category + ", definition=" + this.definition + ", phonetic=" + this.phonetic + ", phoneticUK=" + this.phoneticUK + ", phoneticUS=" + this.phoneticUS + ", updateDate=" + this.updateDate + ", wordCollectionId=" + this.wordCollectionId + ", order=" + this.order + ", state=" + this.state + ", lang=" + this.lang + ')';
    }
}
