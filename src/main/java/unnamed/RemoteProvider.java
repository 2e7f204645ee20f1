/*
 * Defines the fixed set of synced tables as constants, each built through the private constructor
 * from four strings: a collection name, the id column that keys a record, an SQL expression that
 * dates a row, and the table name. These are passed on to SyncTable, and two of them are also kept
 * here under other names. entries gathers every constant into one TableList for code that walks
 * all tables, and toString gives a table's collection name.
 */
package unnamed;

import java.util.Arrays;

/**
 * The synced tables, in the order their sync_log_ triggers are made. Each record of a table is
 * kept in sync_state under the table's collection name; changedAtExpr is the SQL expression that
 * dates a row when it is first marked.
 */
public final class RemoteProvider extends SyncTable {
    /**
     * A row's date is the first non-null column, and the trailing 0 makes it 0 when both dates are
     * null.
     */
    public static final RemoteProvider CONTEXT_SOURCES = new RemoteProvider("contextSources", "id", "COALESCE(updateDate, addDate, 0)", "context_sources");
    /**
     * The property tables have no date column, so each of their rows is dated 0.
     */
    public static final RemoteProvider CONTEXT_SOURCE_PROPERTIES = new RemoteProvider("contextSourceProperties", "id", "0", "context_source_properties");
    public static final RemoteProvider WORD_CONTEXTS = new RemoteProvider("wordContexts", "id", "COALESCE(updateDate, addDate, 0)", "word_contexts");
    public static final RemoteProvider WORD_CONTEXT_SOURCE_PROPERTIES = new RemoteProvider("wordContextSourceProperties", "id", "0", "word_context_source_properties");
    public static final RemoteProvider WORD_COLLECTIONS = new RemoteProvider("wordCollections", "id", "COALESCE(updateDate, addDate, 0)", "word_collections");
    public static final RemoteProvider WORD_COLLECTION_PHRASES = new RemoteProvider("wordCollectionPhrases", "id", "COALESCE(updateDate, addDate, 0)", "word_collection_phrases");
    public static final RemoteProvider WORD_DEFINITIONS = new RemoteProvider("wordDefinitions", "id", "COALESCE(updateDate, 0)", "word_definitions");
    /**
     * Review statuses are keyed by wordCollectionId rather than id.
     */
    public static final RemoteProvider REVIEW_STATUSES = new RemoteProvider("reviewStatuses", "wordCollectionId", "COALESCE(updateDate, 0)", "word_collection_review_statuses");
    public static final RemoteProvider REVIEW_DAYS = new RemoteProvider("reviewDays", "id", "COALESCE(resultDate, spellingDate, meaningDate, addDate, 0)", "review_days");
    /**
     * Keyed by day, and with no 0 fallback, so COALESCE yields NULL when both dates are null.
     */
    public static final RemoteProvider REVIEW_TASKS_TODAY = new RemoteProvider("reviewTasksToday", "day", "COALESCE(updateDate, addDate)", "review_tasks_today");
    public static final RemoteProvider TOPICS = new RemoteProvider("topics", "id", "COALESCE(updateDate, addDate, 0)", "topics");
    public static final RemoteProvider TOPIC_MEMBERSHIPS = new RemoteProvider("topicMemberships", "id", "COALESCE(updateDate, addDate, 0)", "topic_memberships");
    public static final RemoteProvider QUICK_ACTIONS = new RemoteProvider("quickActions", "id", "COALESCE(updateDate, addDate, 0)", "quick_actions");
    public static final RemoteProvider BOOKMARKS = new RemoteProvider("bookmarks", "id", "COALESCE(updateDate, addDate, 0)", "bookmarks");
    public static final RemoteProvider ADD_WORD_EDITS = new RemoteProvider("addWordEdits", "localId", "COALESCE(updateDate, addDate, 0)", "add_word_edits");
    /**
     * Like REVIEW_TASKS_TODAY, this expression has no 0 fallback.
     */
    public static final RemoteProvider IMPORTED_PACKS = new RemoteProvider("importedPacks", "id", "COALESCE(updateDate, importedAt)", "imported_packs");

    /**
     * Static fields are set in declaration order, so this list must stay below every constant it
     * names, or it would hold nulls.
     */
    public static final TableList entries = new TableList(Arrays.asList(
            CONTEXT_SOURCES, CONTEXT_SOURCE_PROPERTIES, WORD_CONTEXTS, WORD_CONTEXT_SOURCE_PROPERTIES,
            WORD_COLLECTIONS, WORD_COLLECTION_PHRASES, WORD_DEFINITIONS, REVIEW_STATUSES, REVIEW_DAYS,
            REVIEW_TASKS_TODAY, TOPICS, TOPIC_MEMBERSHIPS, QUICK_ACTIONS, BOOKMARKS, ADD_WORD_EDITS,
            IMPORTED_PACKS));

    /** The same as collection, under the name the trigger builder reads. */
    public final String collectionName;
    /** The same as timestampColumn, under the name the review migration reads. */
    public final String changedAtExpr;

    /**
     * Private, so the constants above are the only instances.
     */
    private RemoteProvider(String collection, String idColumn, String changedAtExpr, String tableName) {
        super(collection, idColumn, changedAtExpr, tableName);
        this.collectionName = collection;
        this.changedAtExpr = changedAtExpr;
    }

    @Override
    public String toString() {
        // For example, WORD_COLLECTIONS prints as "wordCollections".
        return this.collection;
    }
}
