package unnamed;

import java.time.Instant;

/**
 * A row of word_definitions (one definition of a marked word from one dictionary vendor) under the
 * name its writers build it by; the row itself is {@link WordDefinitionEntity}.
 */
public final class DictionaryItem extends WordDefinitionEntity {
    /** The definition's text when it is the person's own (category 1, custom; see OwnDefinitionMarker), else null. */
    public final String customDefinition;

    public DictionaryItem(String id, String word, String vendor, Integer category, String definition, String phonetic, String phoneticUK, String phoneticUS, Instant updateDate, String wordCollectionId, Long order, Integer state, String lang) {
        super(id, word, vendor, category, definition, phonetic, phoneticUK, phoneticUS, updateDate, wordCollectionId, order, state, lang);
        this.customDefinition = RoomTransactions.isPlaceholder(this) ? definition : null;
    }

    /** The form with defaults: a set bit of mask leaves its argument at the default (see the row). */
    public DictionaryItem(String id, String word, String vendor, Integer category, String definition, String phonetic, Instant updateDate, String wordCollectionId, Long order, String lang, int mask) {
        super(id, word, vendor, category, definition, phonetic, updateDate, wordCollectionId, order, lang, mask);
        this.customDefinition = RoomTransactions.isPlaceholder(this) ? this.definition : null;
    }
}
