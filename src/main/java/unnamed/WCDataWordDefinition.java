/*
 * Holds one decoded word definition in thirteen immutable public fields, set by a single
 * constructor that receives a presence mask from WCDataWordDefinitionSerializer. equals, hashCode
 * and toString each cover all thirteen fields in declaration order, so equal objects always
 * produce equal hashes.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;

/**
 * One definition of a saved word in a backup (dictionary vendor, category, text, phonetics,
 * order, state and language); id and wordCollectionId are required.
 * Serial name app.ciji.data.backup.model.WCDataWordDefinition.
 */
@Serializable
public final class WCDataWordDefinition {
    public final String id;
    public final String word;
    public final String vendor;
    /**
     * category, order and state are boxed Integer, so an element that was never read can be
     * represented as null.
     */
    public final Integer category;
    public final String definition;
    public final String phonetic;
    public final String phoneticUK;
    public final String phoneticUS;
    public final Instant updateDate;
    public final String wordCollectionId;
    public final Integer order;
    public final Integer state;
    public final String lang;

    /**
     * The decoding constructor that WCDataWordDefinitionSerializer calls: bit n of seen marks
     * element n as present (id 1, word 2, vendor 4, category 8, definition 16, phonetic 32,
     * phoneticUK 64, phoneticUS 128, updateDate 256, wordCollectionId 512, order 1024, state 2048,
     * lang 4096). Without id, wordCollectionId it raises MissingFieldsException; an absent
     * optional field keeps its default (null, or 0).
     */
    public WCDataWordDefinition(int seen, String id, String word, String vendor, Integer category, String definition, String phonetic, String phoneticUK, String phoneticUS, Instant updateDate, String wordCollectionId, Integer order, Integer state, String lang) {
        // 513 is 1 | 512, meaning bits 0 and 9 (id and wordCollectionId). Example: seen = 1 (id
        // only) gives 1 & 513 = 1, which is not 513, so throwMissingFields is called with the
        // serializer's descriptor.
        if ((seen & 513) != 513) {
            SerializationErrors.throwMissingFields(seen, 513, WCDataWordDefinitionSerializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        // Each optional field takes its argument only when its bit is set. A clear bit forces null
        // whatever value was passed.
        this.word = (seen & 2) == 0 ? null : word;
        this.vendor = (seen & 4) == 0 ? null : vendor;
        this.category = (seen & 8) == 0 ? null : category;
        this.definition = (seen & 16) == 0 ? null : definition;
        this.phonetic = (seen & 32) == 0 ? null : phonetic;
        this.phoneticUK = (seen & 64) == 0 ? null : phoneticUK;
        this.phoneticUS = (seen & 128) == 0 ? null : phoneticUS;
        this.updateDate = (seen & 256) == 0 ? null : updateDate;
        // Required fields are assigned directly, since reaching this line means their bits passed
        // the check above.
        this.wordCollectionId = wordCollectionId;
        this.order = (seen & 1024) == 0 ? null : order;
        this.state = (seen & 2048) == 0 ? null : state;
        this.lang = (seen & 4096) == 0 ? null : lang;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WCDataWordDefinition)) {
            return false;
        }
        WCDataWordDefinition other = (WCDataWordDefinition) obj;
        // Objects.equals treats two nulls as equal, so two definitions that lack the same optional
        // fields can still compare equal. The instanceof test also rejects a null obj.
        return Objects.equals(id, other.id)
                && Objects.equals(word, other.word)
                && Objects.equals(vendor, other.vendor)
                && Objects.equals(category, other.category)
                && Objects.equals(definition, other.definition)
                && Objects.equals(phonetic, other.phonetic)
                && Objects.equals(phoneticUK, other.phoneticUK)
                && Objects.equals(phoneticUS, other.phoneticUS)
                && Objects.equals(updateDate, other.updateDate)
                && Objects.equals(wordCollectionId, other.wordCollectionId)
                && Objects.equals(order, other.order)
                && Objects.equals(state, other.state)
                && Objects.equals(lang, other.lang);
    }

    @Override
    public int hashCode() {
        // This is a 31-multiplier fold starting at 0, in field order. A null field adds 0, so an
        // object with every field null hashes to 0, and overflow wraps under int arithmetic.
        int result = 0;
        result = result * 31 + Objects.hashCode(id);
        result = result * 31 + Objects.hashCode(word);
        result = result * 31 + Objects.hashCode(vendor);
        result = result * 31 + Objects.hashCode(category);
        result = result * 31 + Objects.hashCode(definition);
        result = result * 31 + Objects.hashCode(phonetic);
        result = result * 31 + Objects.hashCode(phoneticUK);
        result = result * 31 + Objects.hashCode(phoneticUS);
        result = result * 31 + Objects.hashCode(updateDate);
        result = result * 31 + Objects.hashCode(wordCollectionId);
        result = result * 31 + Objects.hashCode(order);
        result = result * 31 + Objects.hashCode(state);
        result = result * 31 + Objects.hashCode(lang);
        return result;
    }

    @Override
    public String toString() {
        // Null fields are printed as the text null, and updateDate uses Instant's own string form.
        return "WCDataWordDefinition(id=" + id + ", word=" + word + ", vendor=" + vendor + ", category=" + category + ", definition=" + definition + ", phonetic=" + phonetic + ", phoneticUK=" + phoneticUK + ", phoneticUS=" + phoneticUS + ", updateDate=" + updateDate + ", wordCollectionId=" + wordCollectionId + ", order=" + order + ", state=" + state + ", lang=" + lang + ")";
    }
}
