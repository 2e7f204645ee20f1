/*
 * Models a whole backup as twenty elements that fill twenty fields in index order. Seventeen
 * elements are record lists and three (indexes 5 to 7) are scalars. The static block builds a lazy
 * serializer for each list index through recordSerializer. WcDataBatchSerializer then decodes into
 * the bit-mask constructor, which rejects a batch missing any of the first five lists and nulls
 * every optional element whose bit is unset. equals, hashCode and toString all cover the same
 * twenty fields.
 */
package unnamed;

import java.time.Instant;
import java.util.List;
import java.util.Objects;

/**
 * A whole backup (serial name app.ciji.data.backup.model.WCDataBatch): the record lists of every
 * table it covers, with the schema version, app version and export time. The five lists of
 * contexts, sources, saved words, phrases and definitions are required; the rest may be absent
 * (null).
 */
@Serializable
public final class WcDataBatch {
    /**
     * The serializer of each element that is a list of records, by element index (null for the
     * version and time elements, which use the primitive serializers).
     */
    public static final LazyValue[] serializers = new LazyValue[20];

    static {
        // The loop runs over indexes 0 to 19, which match the order of the fields declared below.
        for (int i = 0; i < 20; i++) {
            // Indexes 5, 6 and 7 are skipped because they are schemaVersion, appVersion and
            // exportedAt. Those slots stay null, and recordSerializer would throw for them.
            if (i < 5 || i > 7) {
                // The anonymous Action needs an effectively final copy, since the loop variable i
                // keeps changing after the Action is built.
                final int index = i;
                // Each slot holds a DrawHelper.lazy value in PUBLICATION mode, so recordSerializer
                // runs only when the Action is invoked, not while the class initialises.
                serializers[i] = DrawHelper.lazy(LazyMode.PUBLICATION, new Action() {
                    @Override
                    public Object invoke() {
                        // The record serializer for this index is wrapped in a FontTaskScope, and
                        // that wrapper is the value the slot yields.
                        return new FontTaskScope(recordSerializer(index));
                    }
                });
            }
        }
    }

    /**
     * The serializer of one record of the list at element index.
     */
    static SerializationStrategyAndLoader recordSerializer(int index) {
        // The cases follow field order: 0 to 4 are the required lists, and 8 to 19 are the
        // optional ones from contextSourceProperties to addWordEdits.
        switch (index) {
            case 0:
                return WCDataWordContextSerializer.INSTANCE;
            case 1:
                return WCDataContextSourceSerializer.INSTANCE;
            case 2:
                return WordCollectionDataSerializer.INSTANCE;
            case 3:
                return WordCollectionPhraseSerializer.INSTANCE;
            case 4:
                return WCDataWordDefinitionSerializer.INSTANCE;
            case 8:
                return WcDataContextSourcePropertySerializer.INSTANCE;
            case 9:
                return WCDataWordContextSourcePropertySerializer.INSTANCE;
            case 10:
                return WCDataReviewStatusSerializer.INSTANCE;
            case 11:
                return WCDataReviewDaySerializer.INSTANCE;
            case 12:
                return WCDataReviewPlanSerializer.INSTANCE;
            case 13:
                return WCDataReviewRecordSerializer.serializerInstance;
            case 14:
                return WcDataReviewTaskTodaySerializer.INSTANCE;
            case 15:
                return WCDataTopicSerializer.INSTANCE;
            case 16:
                return WCDataTopicMembershipSerializer.INSTANCE;
            case 17:
                return QuickActionSerializer.INSTANCE;
            case 18:
                return BookmarkSerializer.INSTANCE;
            case 19:
                return WCDataAddWordEditSerializer.INSTANCE;
            default:
                // The default case is reached by 5, 6, 7, negatives and anything above 19. The
                // static block never passes any of these.
                throw new IllegalArgumentException("Element " + index + " of the batch is not a record list");
        }
    }

    /**
     * Field n here is element n of the descriptor and bit n of the constructor's seen mask.
     */
    public final List wordContexts;
    public final List contextSources;
    public final List wordCollections;
    public final List wordCollectionPhrases;
    public final List wordDefinitions;
    /**
     * Elements 5 to 7 are the only ones that are not lists, which is why the serializers array has
     * no entry for them.
     */
    public final Integer schemaVersion;
    public final String appVersion;
    public final Instant exportedAt;
    public final List contextSourceProperties;
    public final List wordContextSourceProperties;
    public final List reviewStatuses;
    public final List reviewDays;
    public final List reviewPlans;
    public final List reviewRecords;
    public final List reviewTasksToday;
    public final List topics;
    public final List topicMemberships;
    public final List quickActions;
    public final List bookmarks;
    public final List addWordEdits;

    /**
     * The decoding constructor that WcDataBatchSerializer calls: bit n of seen marks element n as
     * present, in the order of the fields above. Without any of the first five it raises
     * MissingFieldsException; an absent optional element is null.
     */
    public WcDataBatch(int seen, List wordContexts, List contextSources, List wordCollections, List wordCollectionPhrases, List wordDefinitions, Integer schemaVersion, String appVersion, Instant exportedAt, List contextSourceProperties, List wordContextSourceProperties, List reviewStatuses, List reviewDays, List reviewPlans, List reviewRecords, List reviewTasksToday, List topics, List topicMemberships, List quickActions, List bookmarks, List addWordEdits) {
        // 31 is bits 0 to 4, the five required lists. For example, seen = 30 lacks bit 0
        // (wordContexts), so the masked value differs from 31 and throwMissingFields is called.
        if ((seen & 31) != 31) {
            SerializationErrors.throwMissingFields(seen, 31, WcDataBatchSerializer.INSTANCE.getDescriptor());
        }
        // The required lists are stored as given, with no bit check, because the mask test above
        // already demanded all five.
        this.wordContexts = wordContexts;
        this.contextSources = contextSources;
        this.wordCollections = wordCollections;
        this.wordCollectionPhrases = wordCollectionPhrases;
        this.wordDefinitions = wordDefinitions;
        // Each optional field tests its own bit, and the masks double from 32 (bit 5) up to 524288
        // (bit 19). With seen = 63, schemaVersion is kept but appVersion is forced to null even if
        // the argument is not null.
        this.schemaVersion = (seen & 32) == 0 ? null : schemaVersion;
        this.appVersion = (seen & 64) == 0 ? null : appVersion;
        this.exportedAt = (seen & 128) == 0 ? null : exportedAt;
        this.contextSourceProperties = (seen & 256) == 0 ? null : contextSourceProperties;
        this.wordContextSourceProperties = (seen & 512) == 0 ? null : wordContextSourceProperties;
        this.reviewStatuses = (seen & 1024) == 0 ? null : reviewStatuses;
        this.reviewDays = (seen & 2048) == 0 ? null : reviewDays;
        this.reviewPlans = (seen & 4096) == 0 ? null : reviewPlans;
        this.reviewRecords = (seen & 8192) == 0 ? null : reviewRecords;
        this.reviewTasksToday = (seen & 16384) == 0 ? null : reviewTasksToday;
        this.topics = (seen & 32768) == 0 ? null : topics;
        this.topicMemberships = (seen & 65536) == 0 ? null : topicMemberships;
        this.quickActions = (seen & 131072) == 0 ? null : quickActions;
        this.bookmarks = (seen & 262144) == 0 ? null : bookmarks;
        this.addWordEdits = (seen & 524288) == 0 ? null : addWordEdits;
    }

    /** The saved words, under the name the export coroutine logs them by. */
    public List getWords() {
        // This returns the very list held in wordCollections, not a copy.
        return wordCollections;
    }

    /** The sentences, under the name the export coroutine logs them by. */
    public List getContexts() {
        return wordContexts;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof WcDataBatch)) {
            return false;
        }
        WcDataBatch other = (WcDataBatch) obj;
        // Objects.equals treats two null optional fields as equal, so two batches that both lack,
        // say, topics can still compare equal.
        return Objects.equals(wordContexts, other.wordContexts)
                && Objects.equals(contextSources, other.contextSources)
                && Objects.equals(wordCollections, other.wordCollections)
                && Objects.equals(wordCollectionPhrases, other.wordCollectionPhrases)
                && Objects.equals(wordDefinitions, other.wordDefinitions)
                && Objects.equals(schemaVersion, other.schemaVersion)
                && Objects.equals(appVersion, other.appVersion)
                && Objects.equals(exportedAt, other.exportedAt)
                && Objects.equals(contextSourceProperties, other.contextSourceProperties)
                && Objects.equals(wordContextSourceProperties, other.wordContextSourceProperties)
                && Objects.equals(reviewStatuses, other.reviewStatuses)
                && Objects.equals(reviewDays, other.reviewDays)
                && Objects.equals(reviewPlans, other.reviewPlans)
                && Objects.equals(reviewRecords, other.reviewRecords)
                && Objects.equals(reviewTasksToday, other.reviewTasksToday)
                && Objects.equals(topics, other.topics)
                && Objects.equals(topicMemberships, other.topicMemberships)
                && Objects.equals(quickActions, other.quickActions)
                && Objects.equals(bookmarks, other.bookmarks)
                && Objects.equals(addWordEdits, other.addWordEdits);
    }

    @Override
    public int hashCode() {
        // The hash covers the same twenty fields that equals compares, so equal batches hash
        // alike.
        return Objects.hash(wordContexts, contextSources, wordCollections, wordCollectionPhrases, wordDefinitions, schemaVersion, appVersion, exportedAt, contextSourceProperties, wordContextSourceProperties, reviewStatuses, reviewDays, reviewPlans, reviewRecords, reviewTasksToday, topics, topicMemberships, quickActions, bookmarks, addWordEdits);
    }

    @Override
    public String toString() {
        // The output starts with WCDataBatch, as in the serial name, and prints an absent element
        // as null.
        return "WCDataBatch(wordContexts=" + wordContexts + ", contextSources=" + contextSources + ", wordCollections=" + wordCollections + ", wordCollectionPhrases=" + wordCollectionPhrases + ", wordDefinitions=" + wordDefinitions + ", schemaVersion=" + schemaVersion + ", appVersion=" + appVersion + ", exportedAt=" + exportedAt + ", contextSourceProperties=" + contextSourceProperties + ", wordContextSourceProperties=" + wordContextSourceProperties + ", reviewStatuses=" + reviewStatuses + ", reviewDays=" + reviewDays + ", reviewPlans=" + reviewPlans + ", reviewRecords=" + reviewRecords + ", reviewTasksToday=" + reviewTasksToday + ", topics=" + topics + ", topicMemberships=" + topicMemberships + ", quickActions=" + quickActions + ", bookmarks=" + bookmarks + ", addWordEdits=" + addWordEdits + ")";
    }
}
