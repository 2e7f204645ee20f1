/*
 * Immutable snapshot of what a word detail screen shows: the word and its phonetics, definitions,
 * source, quick actions, topics, highlight ranges, lookup state and language choices. The full
 * constructor stores every value as given. The masked constructor puts a default in place of each
 * parameter whose bit is set in mask, then delegates to the full one. groupWordsByCollection
 * builds per-collection span lists from wordCollections and highlights. equals, hashCode and
 * toString cover all thirty fields, so two snapshots with the same contents compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WordDetailUiState {
    /**
     * The masked constructor sets this to true unless bit 1 of mask is set.
     */
    public final boolean isLoaded;
    public final ContextRow wordContext;
    /**
     * Drives groupWordsByCollection, which yields one entry per element in this list's order.
     */
    public final List wordCollections;
    public final WordCollection selectedWordCollection;
    public final int selectedWordIndex;
    public final String currentWordDisplay;
    public final String currentPhonetic;
    public final List definitions;
    public final ContextSource source;
    public final String sourceUrl;
    public final List sourceProperties;
    public final List enabledQuickActions;
    public final List allQuickActions;
    public final List visibleTopics;
    public final List userEditableTopics;
    /**
     * Every element must be a TextSpan, since groupWordsByCollection casts each one to read
     * its collection id, start and end.
     */
    public final List highlights;
    public final List selectedWordRanges;
    public final List allHighlightRanges;
    /**
     * Must be non-null because hashCode calls its hashCode directly, with no null check.
     */
    public final Map topicDetailCardsByTopicId;
    /**
     * The masked constructor always passes null here, so only the full constructor can set a
     * lookup.
     */
    public final DefinitionLookup definitionLookup;
    public final String lookupQuery;
    public final String contextChapter;
    public final String contextPage;
    /**
     * Defaults to PhoneticInfo.ZH in the masked constructor, and must be non-null because
     * hashCode calls its hashCode directly.
     */
    public final PhoneticInfo definitionLanguage;
    public final PhoneticInfo alternateDefinitionLanguage;
    public final boolean lacksDictionaryDefinition;
    public final ImportedPack importedPack;
    /**
     * Must be non-null for the same reason as topicDetailCardsByTopicId.
     */
    public final Map contextDefinitionsByCollectionId;
    public final boolean inFocus;
    public final boolean isSuspended;

    /**
     * Stores each argument as is, with no copying or checks, so the lists and maps stay shared
     * with the caller.
     */
    public WordDetailUiState(boolean isLoaded, ContextRow wordContext, List wordCollections, WordCollection selectedWordCollection, int selectedWordIndex, String currentWordDisplay, String currentPhonetic, List definitions, ContextSource source, String sourceUrl, List sourceProperties, List enabledQuickActions, List allQuickActions, List visibleTopics, List userEditableTopics, List highlights, List selectedWordRanges, List allHighlightRanges, Map topicDetailCardsByTopicId, DefinitionLookup definitionLookup, String lookupQuery, String contextChapter, String contextPage, PhoneticInfo definitionLanguage, PhoneticInfo alternateDefinitionLanguage, boolean lacksDictionaryDefinition, ImportedPack importedPack, Map contextDefinitionsByCollectionId, boolean inFocus, boolean isSuspended) {
        this.isLoaded = isLoaded;
        this.wordContext = wordContext;
        this.wordCollections = wordCollections;
        this.selectedWordCollection = selectedWordCollection;
        this.selectedWordIndex = selectedWordIndex;
        this.currentWordDisplay = currentWordDisplay;
        this.currentPhonetic = currentPhonetic;
        this.definitions = definitions;
        this.source = source;
        this.sourceUrl = sourceUrl;
        this.sourceProperties = sourceProperties;
        this.enabledQuickActions = enabledQuickActions;
        this.allQuickActions = allQuickActions;
        this.visibleTopics = visibleTopics;
        this.userEditableTopics = userEditableTopics;
        this.highlights = highlights;
        this.selectedWordRanges = selectedWordRanges;
        this.allHighlightRanges = allHighlightRanges;
        this.topicDetailCardsByTopicId = topicDetailCardsByTopicId;
        this.definitionLookup = definitionLookup;
        this.lookupQuery = lookupQuery;
        this.contextChapter = contextChapter;
        this.contextPage = contextPage;
        this.definitionLanguage = definitionLanguage;
        this.alternateDefinitionLanguage = alternateDefinitionLanguage;
        this.lacksDictionaryDefinition = lacksDictionaryDefinition;
        this.importedPack = importedPack;
        this.contextDefinitionsByCollectionId = contextDefinitionsByCollectionId;
        this.inFocus = inFocus;
        this.isSuspended = isSuspended;
    }

    /**
     * Bit n of mask, counting from 0, swaps the value at position n of the full constructor for
     * its default: null for optional objects, SharedEmptyList or SharedEmptyMap for collections,
     * "" for currentWordDisplay and lookupQuery, and 0, false or PhoneticInfo.ZH otherwise.
     * Bit 0 has no parameter and makes isLoaded false. Bit 19 (524288) is never read, because
     * definitionLookup is always null. For example, mask 33 (bits 0 and 5) gives isLoaded false
     * and currentWordDisplay "", and keeps every other argument.
     */
    public WordDetailUiState(ContextRow wordContext, List wordCollections, WordCollection selectedWordCollection, int selectedWordIndex, String currentWordDisplay, String currentPhonetic, List definitions, ContextSource source, String sourceUrl, ArrayList sourceProperties, ArrayList enabledQuickActions, List allQuickActions, List visibleTopics, List userEditableTopics, ArrayList highlights, List selectedWordRanges, ArrayList allHighlightRanges, HashMap topicDetailCardsByTopicId, String lookupQuery, String contextChapter, String contextPage, PhoneticInfo definitionLanguage, PhoneticInfo alternateDefinitionLanguage, boolean lacksDictionaryDefinition, ImportedPack importedPack, LinkedHashMap contextDefinitionsByCollectionId, boolean inFocus, boolean isSuspended, int mask) {
        this(
                (mask & 1) == 0,
                (mask & 2) != 0 ? null : wordContext,
                (mask & 4) != 0 ? SharedEmptyList.INSTANCE : wordCollections,
                (mask & 8) != 0 ? null : selectedWordCollection,
                (mask & 16) != 0 ? 0 : selectedWordIndex,
                (mask & 32) != 0 ? "" : currentWordDisplay,
                (mask & 64) != 0 ? null : currentPhonetic,
                (mask & 128) != 0 ? SharedEmptyList.INSTANCE : definitions,
                (mask & 256) != 0 ? null : source,
                (mask & 512) != 0 ? null : sourceUrl,
                (mask & 1024) != 0 ? SharedEmptyList.INSTANCE : sourceProperties,
                (mask & 2048) != 0 ? SharedEmptyList.INSTANCE : enabledQuickActions,
                (mask & 4096) != 0 ? SharedEmptyList.INSTANCE : allQuickActions,
                (mask & 8192) != 0 ? SharedEmptyList.INSTANCE : visibleTopics,
                (mask & 16384) != 0 ? SharedEmptyList.INSTANCE : userEditableTopics,
                (mask & 32768) != 0 ? SharedEmptyList.INSTANCE : highlights,
                (mask & 65536) != 0 ? SharedEmptyList.INSTANCE : selectedWordRanges,
                (mask & 131072) != 0 ? SharedEmptyList.INSTANCE : allHighlightRanges,
                (mask & 262144) != 0 ? SharedEmptyMap.INSTANCE : topicDetailCardsByTopicId,
                null,
                (mask & 1048576) != 0 ? "" : lookupQuery,
                (mask & 2097152) != 0 ? null : contextChapter,
                (mask & 4194304) != 0 ? null : contextPage,
                (8388608 & mask) != 0 ? PhoneticInfo.ZH : definitionLanguage,
                (16777216 & mask) != 0 ? null : alternateDefinitionLanguage,
                (33554432 & mask) != 0 ? false : lacksDictionaryDefinition,
                (67108864 & mask) != 0 ? null : importedPack,
                (134217728 & mask) != 0 ? SharedEmptyMap.INSTANCE : contextDefinitionsByCollectionId,
                (268435456 & mask) != 0 ? false : inFocus,
                (mask & 536870912) != 0 ? false : isSuspended);
    }

    /**
     * Builds one TopicCollection per word collection, in wordCollections order, pairing the
     * collection id with the spans of the highlights whose collectionId matches it. The spans are
     * sorted with the PageFilter comparator. A collection with no highlights still gets an entry
     * with an empty list, and highlights that match no collection are left out. For example,
     * collections A and B with highlights (A,5,9), (B,0,3) and (A,1,2) give A with its two spans
     * in comparator order, then B with (0,3).
     */
    public final ArrayList groupWordsByCollection() {
        List collections = this.wordCollections;
        ArrayList result = new ArrayList<>(CollectionUtil.sizeOrDefault(collections, 10));
        for (WordCollection wordCollection : (Iterable<WordCollection>) collections) {
            String collectionId = wordCollection.id;
            ArrayList matching = new ArrayList<>();
            // Every collection rescans the whole highlights list, so the work grows with
            // collections times highlights, and a repeated collection id gets its own entry with
            // the same spans.
            Iterator iterator = this.highlights.iterator();
            while (iterator.hasNext()) {
                Object highlight = iterator.next();
                if (Equality.areEqual(((TextSpan) highlight).collectionId, wordCollection.id)) {
                    matching.add(highlight);
                }
            }
            ArrayList spans = new ArrayList<>(CollectionUtil.sizeOrDefault(matching, 10));
            int size = matching.size();
            int index = 0;
            while (index < size) {
                Object item = matching.get(index);
                index++;
                TextSpan entry = (TextSpan) item;
                // Only start and end survive into the result; every other part of the highlight is
                // dropped.
                spans.add(new TextSpan(entry.start, entry.end()));
            }
            List sorted = SortingUtil.sortedWith(spans, new PageFilter((byte) 25));
            result.add(new TopicCollection(collectionId, sorted));
        }
        return result;
    }

    /**
     * Compares every field; definitionLookup, definitionLanguage and alternateDefinitionLanguage
     * are compared by identity with ==, the rest with Equality.areEqual. A new field must be added
     * here, in hashCode and in toString together, so equal states keep hashing alike.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordDetailUiState)) {
            return false;
        }
        WordDetailUiState that = (WordDetailUiState) other;
        return this.isLoaded == that.isLoaded &&
                Equality.areEqual(this.wordContext, that.wordContext) &&
                Equality.areEqual(this.wordCollections, that.wordCollections) &&
                Equality.areEqual(this.selectedWordCollection, that.selectedWordCollection) &&
                this.selectedWordIndex == that.selectedWordIndex &&
                Equality.areEqual(this.currentWordDisplay, that.currentWordDisplay) &&
                Equality.areEqual(this.currentPhonetic, that.currentPhonetic) &&
                Equality.areEqual(this.definitions, that.definitions) &&
                Equality.areEqual(this.source, that.source) &&
                Equality.areEqual(this.sourceUrl, that.sourceUrl) &&
                Equality.areEqual(this.sourceProperties, that.sourceProperties) &&
                Equality.areEqual(this.enabledQuickActions, that.enabledQuickActions) &&
                Equality.areEqual(this.allQuickActions, that.allQuickActions) &&
                Equality.areEqual(this.visibleTopics, that.visibleTopics) &&
                Equality.areEqual(this.userEditableTopics, that.userEditableTopics) &&
                Equality.areEqual(this.highlights, that.highlights) &&
                Equality.areEqual(this.selectedWordRanges, that.selectedWordRanges) &&
                Equality.areEqual(this.allHighlightRanges, that.allHighlightRanges) &&
                Equality.areEqual(this.topicDetailCardsByTopicId, that.topicDetailCardsByTopicId) &&
                this.definitionLookup == that.definitionLookup &&
                Equality.areEqual(this.lookupQuery, that.lookupQuery) &&
                Equality.areEqual(this.contextChapter, that.contextChapter) &&
                Equality.areEqual(this.contextPage, that.contextPage) &&
                this.definitionLanguage == that.definitionLanguage &&
                this.alternateDefinitionLanguage == that.alternateDefinitionLanguage &&
                this.lacksDictionaryDefinition == that.lacksDictionaryDefinition &&
                Equality.areEqual(this.importedPack, that.importedPack) &&
                Equality.areEqual(this.contextDefinitionsByCollectionId, that.contextDefinitionsByCollectionId) &&
                this.inFocus == that.inFocus &&
                this.isSuspended == that.isSuspended;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the usual multiply-by-31 step; a null
        // optional field adds 0, and the last field, isSuspended, is added with no further
        // multiply.
        int result = Boolean.hashCode(this.isLoaded) * 31;
        ContextRow contextRow = this.wordContext;
        int result2 = DataClassSupport.hashObject((result + (contextRow == null ? 0 : contextRow.hashCode())) * 31, 31, this.wordCollections);
        WordCollection wordPack = this.selectedWordCollection;
        int result3 = (result2 + (wordPack == null ? 0 : wordPack.hashCode())) * 31;
        int result4 = DataClassSupport.hashString(DataClassSupport.hashInt(this.selectedWordIndex, result3, 31), 31, this.currentWordDisplay);
        String phonetic = this.currentPhonetic;
        int result5 = DataClassSupport.hashObject((result4 + (phonetic == null ? 0 : phonetic.hashCode())) * 31, 31, this.definitions);
        ContextSource payment = this.source;
        int result6 = (result5 + (payment == null ? 0 : payment.hashCode())) * 31;
        String url = this.sourceUrl;
        int result7 = DataClassSupport.hashObject(DataClassSupport.hashObject(DataClassSupport.hashObject(DataClassSupport.hashObject(DataClassSupport.hashObject(DataClassSupport.hashObject(DataClassSupport.hashObject(DataClassSupport.hashObject((result6 + (url == null ? 0 : url.hashCode())) * 31, 31, this.sourceProperties), 31,
                this.enabledQuickActions), 31, this.allQuickActions), 31, this.visibleTopics), 31, this.userEditableTopics), 31, this.highlights), 31, this.selectedWordRanges), 31, this.allHighlightRanges);
        int result8 = (this.topicDetailCardsByTopicId.hashCode() + result7) * 31;
        DefinitionLookup definitionLookup = this.definitionLookup;
        int result9 = DataClassSupport.hashString((result8 + (definitionLookup == null ? 0 : definitionLookup.hashCode())) * 31, 31, this.lookupQuery);
        String chapter = this.contextChapter;
        int result10 = (result9 + (chapter == null ? 0 : chapter.hashCode())) * 31;
        String page = this.contextPage;
        int result11 = (result10 + (page == null ? 0 : page.hashCode())) * 31;
        int result12 = (this.definitionLanguage.hashCode() + result11) * 31;
        PhoneticInfo alternate = this.alternateDefinitionLanguage;
        int result13 = DataClassSupport.hashBoolean((result12 + (alternate == null ? 0 : alternate.hashCode())) * 31, 31, this.lacksDictionaryDefinition);
        ImportedPack safePack = this.importedPack;
        int result14 = (result13 + (safePack != null ? safePack.hashCode() : 0)) * 31;
        int result15 = DataClassSupport.hashBoolean((this.contextDefinitionsByCollectionId.hashCode() + result14) * 31, 31, this.inFocus);
        return Boolean.hashCode(this.isSuspended) + result15;
    }

    /**
     * Prints all thirty fields by name in declaration order, so the text grows with every list and
     * map the state holds.
     */
    public String toString() {
        return "WordDetailUiState(isLoaded=" + this.isLoaded + ", wordContext=" + this.wordContext + ", wordCollections=" + this.wordCollections + ", selectedWordCollection=" + this.selectedWordCollection + ", selectedWordIndex=" + this.selectedWordIndex + ", currentWordDisplay=" + this.currentWordDisplay + ", currentPhonetic=" + this.currentPhonetic + ", definitions=" + this.definitions + ", source=" + this.source + ", sourceUrl=" + this.sourceUrl + ", sourceProperties=" + this.sourceProperties + ", enabledQuickActions=" + this.enabledQuickActions + ", allQuickActions=" + this.allQuickActions + ", visibleTopics=" + this.visibleTopics + ", userEditableTopics=" + this.userEditableTopics + ", highlights=" + this.highlights + ", selectedWordRanges=" + this.selectedWordRanges + ", allHighlightRanges=" + this.allHighlightRanges + ", topicDetailCardsByTopicId=" + this.topicDetailCardsByTopicId + ", definitionLookup=" + this.definitionLookup + ", lookupQuery=" + this.lookupQuery + ", contextChapter=" + this.contextChapter + ", contextPage=" + this.contextPage + ", definitionLanguage=" + this.definitionLanguage + ", alternateDefinitionLanguage=" + this.alternateDefinitionLanguage + ", lacksDictionaryDefinition=" + this.lacksDictionaryDefinition + ", importedPack=" + this.importedPack + ", contextDefinitionsByCollectionId=" + this.contextDefinitionsByCollectionId + ", inFocus=" + this.inFocus + ", isSuspended=" + this.isSuspended + ')';
    }
}
