/*
 * Holds one saved word entry as an immutable value that can be serialized. An entry has a
 * highlighted range inside a context, an optional note, add and update instants, lists of linked
 * definition and phrase IDs, and an optional review interval in days. The bitmask constructor
 * takes a bit set of fields present in the input; every absent optional field becomes null. The
 * plain constructor always leaves the review interval null. equals, hashCode and toString all
 * cover the eleven fields in declaration order.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

@SerializableModel
public final class WordCollectionData {

    public static final WordCollectionDataCompanion Companion = new WordCollectionDataCompanion();

    /**
     * One slot per field in declaration order. Only slots 8 and 9, which match wordDefinitionIds
     * and wordCollectionPhraseIds, hold lazy values; every other slot is null.
     */
    public static final LazyValue[] $childSerializers = {null, null, null, null, null, null, null, null, CancellationChecks.createLazy(LazyMode.PUBLICATION, new LazyInitLambda((byte) 26)), CancellationChecks.createLazy(LazyMode.PUBLICATION, new LazyInitLambda((byte) 27)), null};
    public final String id;
    public final String word;
    public final int highlightStart;
    public final int highlightLength;
    public final String note;
    public final Instant addDate;
    public final Instant updateDate;
    public final String wordContextId;
    public final List wordDefinitionIds;
    public final List wordCollectionPhraseIds;
    public final Integer userReviewIntervalDays;

    /**
     * Bit n of seen is set when the field at index n was present: id is 1, word 2, highlightStart
     * 4, highlightLength 8, note 16, addDate 32, updateDate 64, wordContextId 128,
     * wordDefinitionIds 256, wordCollectionPhraseIds 512 and userReviewIntervalDays 1024.
     */
    public WordCollectionData(int seen, String id, String word, int highlightStart, int highlightLength, String note, Instant addDate, Instant updateDate, String wordContextId, List wordData, List wordCollectionPhraseData, Integer userReviewIntervalDays) {
        // 141 is 1 + 4 + 8 + 128, so id, highlightStart, highlightLength and wordContextId are
        // required. For example, seen 141 passes, while seen 137 lacks highlightStart and goes to
        // throwMissingFields.
        if (141 != (seen & 141)) {
            FlowCollector2.throwMissingFields(seen, 141, WordCollectionDataSerializer.INSTANCE.descriptor());
            // Ends construction if the helper returns instead of throwing.
            throw null;
        }
        this.id = id;
        // An absent optional field is stored as null even when its argument holds a value, so the
        // bit, not the argument, decides.
        if ((seen & 2) == 0) {
            this.word = null;
        } else {
            this.word = word;
        }
        this.highlightStart = highlightStart;
        this.highlightLength = highlightLength;
        if ((seen & 16) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
        if ((seen & 32) == 0) {
            this.addDate = null;
        } else {
            this.addDate = addDate;
        }
        if ((seen & 64) == 0) {
            this.updateDate = null;
        } else {
            this.updateDate = updateDate;
        }
        this.wordContextId = wordContextId;
        if ((seen & 256) == 0) {
            this.wordDefinitionIds = null;
        } else {
            this.wordDefinitionIds = wordData;
        }
        if ((seen & 512) == 0) {
            this.wordCollectionPhraseIds = null;
        } else {
            this.wordCollectionPhraseIds = wordCollectionPhraseData;
        }
        if ((seen & 1024) == 0) {
            this.userReviewIntervalDays = null;
        } else {
            this.userReviewIntervalDays = userReviewIntervalDays;
        }
    }

    /**
     * getClass throws NullPointerException on null, so id and contextId are rejected here.
     * userReviewIntervalDays cannot be set through this constructor.
     */
    public WordCollectionData(String id, String word, int highlightStart, int highlightLength, String note, Instant addDate, Instant updateDate, String contextId, List wordDefinitions, List wordCollectionPhrases) {
        id.getClass();
        contextId.getClass();
        this.id = id;
        this.word = word;
        this.highlightStart = highlightStart;
        this.highlightLength = highlightLength;
        this.note = note;
        this.addDate = addDate;
        this.updateDate = updateDate;
        this.wordContextId = contextId;
        this.wordDefinitionIds = wordDefinitions;
        this.wordCollectionPhraseIds = wordCollectionPhrases;
        this.userReviewIntervalDays = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WordCollectionData)) {
            return false;
        }
        WordCollectionData other2 = (WordCollectionData) other;
        if (!pi1.b0(this.id, other2.id)) {
            return false;
        }
        if (!pi1.b0(this.word, other2.word)) {
            return false;
        }
        if (this.highlightStart != other2.highlightStart) {
            return false;
        }
        if (this.highlightLength != other2.highlightLength) {
            return false;
        }
        if (!pi1.b0(this.note, other2.note)) {
            return false;
        }
        if (!pi1.b0(this.addDate, other2.addDate)) {
            return false;
        }
        if (!pi1.b0(this.updateDate, other2.updateDate)) {
            return false;
        }
        if (!pi1.b0(this.wordContextId, other2.wordContextId)) {
            return false;
        }
        if (!pi1.b0(this.wordDefinitionIds, other2.wordDefinitionIds)) {
            return false;
        }
        if (!pi1.b0(this.wordCollectionPhraseIds, other2.wordCollectionPhraseIds)) {
            return false;
        }
        if (!pi1.b0(this.userReviewIntervalDays, other2.userReviewIntervalDays)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is hashed with no null check, while every nullable field below adds 0 when null.
        int hashCode = this.id.hashCode() * 31;
        String str = this.word;
        // Each step multiplies the running value by 31 before folding in the next field, so field
        // order changes the hash. mixInt folds in highlightStart, then highlightLength.
        int withHighlight = DataClassHelper.mixInt(this.highlightLength, DataClassHelper.mixInt(this.highlightStart, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
        String str2 = this.note;
        int hashCode2 = (withHighlight + (str2 == null ? 0 : str2.hashCode())) * 31;
        Instant instant = this.addDate;
        int hashCode3 = (hashCode2 + (instant == null ? 0 : instant.hashCode())) * 31;
        Instant instant2 = this.updateDate;
        // wordContextId is folded in through mixString, with no explicit null check here.
        int withContext = DataClassHelper.mixString((hashCode3 + (instant2 == null ? 0 : instant2.hashCode())) * 31, 31, this.wordContextId);
        List list = this.wordDefinitionIds;
        int hashCode4 = (withContext + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.wordCollectionPhraseIds;
        int hashCode5 = (hashCode4 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Integer num = this.userReviewIntervalDays;
        return hashCode5 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = FormatUtils.builderOf("WCDataWordCollection(id=", this.id, ", word=", this.word, ", highlightStart=");
        DataClassHelper.appendTwoInts(builder, this.highlightStart, ", highlightLength=", this.highlightLength, ", note=");
        DataClassHelper.appendStringThenValue(builder, this.note, ", addDate=", this.addDate, ", updateDate=");
        builder.append(this.updateDate);
        builder.append(", wordContextId=");
        builder.append(this.wordContextId);
        builder.append(", wordDefinitionIds=");
        // Both lists are printed through their own toString, so the output shows their elements.
        DataClassHelper.appendTwoValues(builder, this.wordDefinitionIds, ", wordCollectionPhraseIds=", this.wordCollectionPhraseIds, ", userReviewIntervalDays=");
        builder.append(this.userReviewIntervalDays);
        builder.append(")");
        return builder.toString();
    }
}
