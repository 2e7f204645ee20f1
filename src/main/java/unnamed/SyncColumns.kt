/*
 * Maps each synced table's collection name to its ordered column list and answers it through of.
 * The private helpers wrap ColumnFactory so each entry reads as a name plus a kind. The table is
 * built once, when the object is first used.
 */
package unnamed

/**
 * The columns of each synced table (RemoteProvider) besides its id column, built with
 * ColumnFactory from the tables' schema: NOT NULL columns are required, dates are times, the
 * integer columns with a default take it as theirs, links to other synced tables are references,
 * and a day's word list (review_task_today_words) is the id list of reviewTasksToday.
 */
object SyncColumns {
    /**
     * Text and time columns are nullable unless required is passed true.
     */
    private fun text(name: String, required: Boolean = false): Config = ColumnFactory.stringColumn(name, required)

    private fun time(name: String, required: Boolean = false): Config = ColumnFactory.timeColumn(name, required)

    /**
     * Byte columns take no required flag; every icon and data column is built here.
     */
    private fun bytes(name: String): Config = ColumnFactory.bytesColumn(name)

    /** A NOT NULL integer; [default] is the schema's DEFAULT, if it has one. */
    private fun whole(name: String, default: Long? = null): Config = ColumnFactory.intColumn(name, default)

    /** A nullable column of another kind than ColumnFactory's helpers make (the mask leaves no reference). */
    private fun optional(name: String, type: ValueType): Config = Column(name, type, true, null, null, null, 120)

    /**
     * The second argument names the collection the column points at; for example contextSourceId
     * is required on context source properties but not on word contexts.
     */
    private fun link(name: String, collection: String, required: Boolean): Config =
        ColumnFactory.nullableReferenceColumn(name, collection, required)

    /**
     * The shared default columns from ColumnFactory, cast unchecked to Config and appended to most
     * tables; word definitions, review statuses, review days, review tasks and imported packs list
     * their own time columns instead.
     */
    @Suppress("UNCHECKED_CAST")
    private val dates: List<Config> = ColumnFactory.defaultColumns as List<Config>

    /**
     * Keyed by each RemoteProvider's collection string; mapOf keeps only the last pair when two
     * keys are equal, so each table needs a distinct collection. Column order follows each
     * listing: for word contexts it is context, then the default columns, then the link, pack and
     * pack-item columns. For review statuses, whole("intervalDays", 1L) carries a default of 1 and
     * whole("lapses", 0L) a default of 0, while stability and difficulty are nullable reals.
     */
    private val byCollection: Map<String, List<Config>> = mapOf(
        RemoteProvider.CONTEXT_SOURCES.collection to listOf(
            text("name"), bytes("icon"), text("location"), text("description"), text("type", true),
        ) + dates + ColumnFactory.importedPackIdColumn(),
        RemoteProvider.CONTEXT_SOURCE_PROPERTIES.collection to listOf(
            text("name"), text("type"), text("value"), text("description"), bytes("data"),
            link("contextSourceId", "contextSources", true),
        ),
        RemoteProvider.WORD_CONTEXTS.collection to listOf(text("context", true)) + dates + listOf(
            link("contextSourceId", "contextSources", false), ColumnFactory.importedPackIdColumn(),
            text("packItemKey"), text("packBaselineHash"),
        ),
        RemoteProvider.WORD_CONTEXT_SOURCE_PROPERTIES.collection to listOf(
            text("name"), text("type"), text("value"), text("description"), bytes("data"),
            link("wordContextId", "wordContexts", true),
        ),
        RemoteProvider.WORD_COLLECTIONS.collection to listOf(
            text("word"), whole("highlightStart"), whole("highlightLength"), text("note"),
        ) + dates + listOf(link("wordContextId", "wordContexts", true), optional("userReviewIntervalDays", ValueType.INT)),
        RemoteProvider.WORD_COLLECTION_PHRASES.collection to listOf(
            text("word"), whole("highlightStart"), whole("highlightLength"), text("note"),
        ) + dates + link("wordCollectionId", "wordCollections", true),
        RemoteProvider.WORD_DEFINITIONS.collection to listOf(
            text("word"), text("vendor"), optional("category", ValueType.INT), text("definition"), text("phonetic"),
            text("phoneticUK"), text("phoneticUS"), time("updateDate"), link("wordCollectionId", "wordCollections", true),
            optional("order", ValueType.INT), optional("state", ValueType.INT), text("lang"),
        ),
        RemoteProvider.REVIEW_STATUSES.collection to listOf(
            text("state"), time("nextReview"), time("requestReview"), time("updateDate"), whole("intervalDays", 1L),
            optional("resultDay", ValueType.DAY), text("result"), optional("stability", ValueType.REAL),
            optional("difficulty", ValueType.REAL), whole("lapses", 0L), time("suspendedAt"), time("focusAddedAt"),
        ),
        RemoteProvider.REVIEW_DAYS.collection to listOf(
            link("wordCollectionId", "wordCollections", true), Column("day", ValueType.DAY, false, null, null, null, 120),
            time("addDate"), text("meaning"), time("meaningDate"), text("spelling"), time("spellingDate"), text("result"),
            time("resultDate"), whole("meaningSeconds", 0L), whole("spellingSeconds", 0L), text("rating"),
        ),
        RemoteProvider.REVIEW_TASKS_TODAY.collection to listOf(
            time("addDate", true), time("updateDate"),
            Column("wordCollectionIds", ValueType.IDS, false, null, WordCollectionSpec(), null, 104),
        ),
        RemoteProvider.TOPICS.collection to listOf(
            text("title"), text("kind"), text("rulePayload"), text("autoLemmaLanguage"), text("autoLemmaLemma"),
        ) + dates + ColumnFactory.importedPackIdColumn(),
        RemoteProvider.TOPIC_MEMBERSHIPS.collection to listOf(
            link("topicId", "topics", true), link("wordCollectionId", "wordCollections", false),
            link("wordCollectionPhraseId", "wordCollectionPhrases", false), text("role"), text("origin"),
            Column("confidence", ValueType.REAL, false, null, null, null, 120), text("note"),
        ) + dates,
        RemoteProvider.QUICK_ACTIONS.collection to listOf(
            text("name"), text("type"), text("content"), text("note"), bytes("data"), bytes("icon"), whole("enable"),
            whole("order"),
        ) + dates,
        RemoteProvider.BOOKMARKS.collection to listOf(
            text("name"), text("type"), text("groupBy"), text("itemId"), text("sectionId"), whole("offset"), text("note"),
        ) + dates,
        RemoteProvider.ADD_WORD_EDITS.collection to listOf(
            text("word"), text("context"), whole("highlightStart"), whole("highlightLength"), text("note"), text("source"),
            text("sourceName"), text("url"),
        ) + dates,
        RemoteProvider.IMPORTED_PACKS.collection to listOf(
            text("packId", true), whole("version"), text("kind", true), text("title", true), text("subtitle"),
            text("authorName"), text("authorUrl"), text("accentColor"), text("icon"), time("importedAt", true),
            time("updateDate"),
        ),
    )

    /**
     * getValue throws NoSuchElementException for a table that has no entry here rather than
     * returning null, so every RemoteProvider passed in must be listed above.
     */
    fun of(table: RemoteProvider): List<Config> = byCollection.getValue(table.collection)
}
