/*
 * Defines one fixed SQLite schema in two places. createTables sends CREATE TABLE and CREATE INDEX
 * statements through yf4.o. validateTables builds the same tables as tz3 values and compares each
 * one with what yf4.M returns for that table name. The two share no state but must agree column
 * for column, because tables made by createTables are later checked against validateTables.
 * Validation walks the tables in creation order, parents before children, and stops at the first
 * mismatch, returning a y53 with an Expected/Found message. Only a full pass returns y53(null,
 * true).
 */
package unnamed

import app.ciji.data.db.AppDatabase_Impl

/**
 * createTables sits in the companion and needs no instance. validateTables reads only its own o63
 * parameter, which shadows the constructor property of the same name.
 */
class DatabaseSchema(val database: AppDatabase_Impl) {
    /** The schema version these tables make, and the hash that createTables stores for it. */
    @JvmField val version = 7
    @JvmField val identityHash = "faa199ce4042422abe5914688a6b24c4"

    /**
     * Each table block follows the same steps. It fills a LinkedHashMap of qz3 entries keyed by
     * column name, a set of rz3 entries and a set of sz3 entries. It wraps them in a tz3 under the
     * table name and compares that with yf4.M(database, name) through equals. The suppression
     * covers the underscore-prefixed local names used in every block.
     */
    @Suppress("LocalVariableName")
    suspend fun validateTables(database: o63): y53 {
        // The qz3 arguments line up with the CREATE statement in createTables. The second repeats
        // the SQL type, and the third is true exactly where NOT NULL is written. The fourth is 1
        // for a single primary-key column and 0 otherwise. For example, id TEXT NOT NULL PRIMARY
        // KEY gives ("id","TEXT",true,1,null,1).
        val _columnsImportedPacks = LinkedHashMap<String, qz3?>()
        _columnsImportedPacks.put("id", qz3("id","TEXT",true,1,null,1))
        _columnsImportedPacks.put("packId", qz3("packId","TEXT",true,0,null,1))
        _columnsImportedPacks.put("version", qz3("version","INTEGER",true,0,null,1))
        _columnsImportedPacks.put("kind", qz3("kind","TEXT",true,0,null,1))
        _columnsImportedPacks.put("title", qz3("title","TEXT",true,0,null,1))
        // subtitle through icon are nullable in the CREATE statement, so their third argument is
        // false. Changing nullability on only one side leaves the two definitions disagreeing.
        _columnsImportedPacks.put("subtitle", qz3("subtitle","TEXT",false,0,null,1))
        _columnsImportedPacks.put("authorName", qz3("authorName","TEXT",false,0,null,1))
        _columnsImportedPacks.put("authorUrl", qz3("authorUrl","TEXT",false,0,null,1))
        _columnsImportedPacks.put("accentColor", qz3("accentColor","TEXT",false,0,null,1))
        _columnsImportedPacks.put("icon", qz3("icon","TEXT",false,0,null,1))
        _columnsImportedPacks.put("importedAt", qz3("importedAt","INTEGER",true,0,null,1))
        _columnsImportedPacks.put("updateDate", qz3("updateDate","INTEGER",false,0,null,1))
        // imported_packs declares no foreign keys, so this set stays empty. Other tables refer to
        // it only through plain importedPackId columns that the database does not enforce.
        val _foreignKeysImportedPacks = LinkedHashSet<rz3>()
        val _indicesImportedPacks = LinkedHashSet<sz3>()
        // Matches CREATE INDEX index_imported_packs_packId. The false lines up with a plain CREATE
        // INDEX, while the UNIQUE index on review_tasks_today passes true.
        _indicesImportedPacks.add(sz3("index_imported_packs_packId",false,listOf("packId"),listOf("ASC")))
        // The table name given to tz3 is also passed to yf4.M and starts the mismatch message.
        // Renaming the table means changing those three strings and the CREATE statement together.
        val _infoImportedPacks = tz3("imported_packs", _columnsImportedPacks, _foreignKeysImportedPacks, _indicesImportedPacks)
        val _existingImportedPacks = yf4.M(database, "imported_packs")
        // Any difference ends validation here; no later table is examined.
        if (!_infoImportedPacks.equals(_existingImportedPacks)) {
            // The message names the table, then the entity class in parentheses, then the expected
            // and found descriptions on separate lines. Both descriptions are the string forms of
            // the tz3 and of the value yf4.M returned.
            return y53("imported_packs(app.ciji.data.db.entity.ImportedPackEntity).\n" + " Expected:\n" + _infoImportedPacks + "\n" + " Found:\n" + _existingImportedPacks, false)
        }
        // In context_sources only id and type are NOT NULL. icon is declared BLOB here, while
        // imported_packs declares its icon as TEXT, and each must match its own CREATE statement.
        val _columnsContextSources = LinkedHashMap<String, qz3?>()
        _columnsContextSources.put("id", qz3("id","TEXT",true,1,null,1))
        _columnsContextSources.put("name", qz3("name","TEXT",false,0,null,1))
        _columnsContextSources.put("icon", qz3("icon","BLOB",false,0,null,1))
        _columnsContextSources.put("location", qz3("location","TEXT",false,0,null,1))
        _columnsContextSources.put("description", qz3("description","TEXT",false,0,null,1))
        _columnsContextSources.put("type", qz3("type","TEXT",true,0,null,1))
        _columnsContextSources.put("addDate", qz3("addDate","INTEGER",false,0,null,1))
        _columnsContextSources.put("updateDate", qz3("updateDate","INTEGER",false,0,null,1))
        // importedPackId is indexed but has no foreign key, so deleting an imported_packs row
        // leaves these values in place, pointing at a pack that no longer exists.
        _columnsContextSources.put("importedPackId", qz3("importedPackId","TEXT",false,0,null,1))
        val _foreignKeysContextSources = LinkedHashSet<rz3>()
        val _indicesContextSources = LinkedHashSet<sz3>()
        _indicesContextSources.add(sz3("index_context_sources_importedPackId",false,listOf("importedPackId"),listOf("ASC")))
        val _infoContextSources = tz3("context_sources", _columnsContextSources, _foreignKeysContextSources, _indicesContextSources)
        val _existingContextSources = yf4.M(database, "context_sources")
        if (!_infoContextSources.equals(_existingContextSources)) {
            return y53("context_sources(app.ciji.data.db.entity.ContextSourceEntity).\n" + " Expected:\n" + _infoContextSources + "\n" + " Found:\n" + _existingContextSources, false)
        }
        // word_contexts requires the context text. contextSourceId, importedPackId, packItemKey
        // and packBaselineHash are all optional.
        val _columnsWordContexts = LinkedHashMap<String, qz3?>()
        _columnsWordContexts.put("id", qz3("id","TEXT",true,1,null,1))
        _columnsWordContexts.put("context", qz3("context","TEXT",true,0,null,1))
        _columnsWordContexts.put("addDate", qz3("addDate","INTEGER",false,0,null,1))
        _columnsWordContexts.put("updateDate", qz3("updateDate","INTEGER",false,0,null,1))
        _columnsWordContexts.put("contextSourceId", qz3("contextSourceId","TEXT",false,0,null,1))
        _columnsWordContexts.put("importedPackId", qz3("importedPackId","TEXT",false,0,null,1))
        _columnsWordContexts.put("packItemKey", qz3("packItemKey","TEXT",false,0,null,1))
        _columnsWordContexts.put("packBaselineHash", qz3("packBaselineHash","TEXT",false,0,null,1))
        val _foreignKeysWordContexts = LinkedHashSet<rz3>()
        // The second string lines up with ON DELETE and the third with ON UPDATE. With SET NULL,
        // deleting a context source keeps its word contexts but clears their contextSourceId,
        // which is why that column must stay nullable.
        _foreignKeysWordContexts.add(rz3("context_sources","SET NULL","NO ACTION",listOf("contextSourceId"),listOf("id")))
        val _indicesWordContexts = LinkedHashSet<sz3>()
        // Each sz3 carries a list of column names and a sort-order list of the same length. Here
        // every index covers a single column in ASC order, as in the plain CREATE INDEX
        // statements.
        _indicesWordContexts.add(sz3("index_word_contexts_addDate",false,listOf("addDate"),listOf("ASC")))
        _indicesWordContexts.add(sz3("index_word_contexts_contextSourceId",false,listOf("contextSourceId"),listOf("ASC")))
        _indicesWordContexts.add(sz3("index_word_contexts_importedPackId",false,listOf("importedPackId"),listOf("ASC")))
        val _infoWordContexts = tz3("word_contexts", _columnsWordContexts, _foreignKeysWordContexts, _indicesWordContexts)
        val _existingWordContexts = yf4.M(database, "word_contexts")
        if (!_infoWordContexts.equals(_existingWordContexts)) {
            return y53("word_contexts(app.ciji.data.db.entity.WordContextEntity).\n" + " Expected:\n" + _infoWordContexts + "\n" + " Found:\n" + _existingWordContexts, false)
        }
        // Property rows require a contextSourceId. The CASCADE rule deletes them together with
        // their context source, whereas word_contexts rows only lose the link.
        val _columnsContextSourceProperties = LinkedHashMap<String, qz3?>()
        _columnsContextSourceProperties.put("id", qz3("id","TEXT",true,1,null,1))
        _columnsContextSourceProperties.put("name", qz3("name","TEXT",false,0,null,1))
        _columnsContextSourceProperties.put("type", qz3("type","TEXT",false,0,null,1))
        _columnsContextSourceProperties.put("value", qz3("value","TEXT",false,0,null,1))
        _columnsContextSourceProperties.put("description", qz3("description","TEXT",false,0,null,1))
        _columnsContextSourceProperties.put("data", qz3("data","BLOB",false,0,null,1))
        _columnsContextSourceProperties.put("contextSourceId", qz3("contextSourceId","TEXT",true,0,null,1))
        val _foreignKeysContextSourceProperties = LinkedHashSet<rz3>()
        // CASCADE here against SET NULL on word_contexts means one context-source delete both
        // removes rows and clears references, depending on the child table.
        _foreignKeysContextSourceProperties.add(rz3("context_sources","CASCADE","NO ACTION",listOf("contextSourceId"),listOf("id")))
        val _indicesContextSourceProperties = LinkedHashSet<sz3>()
        _indicesContextSourceProperties.add(sz3("index_context_source_properties_contextSourceId",false,listOf("contextSourceId"),listOf("ASC")))
        val _infoContextSourceProperties = tz3("context_source_properties", _columnsContextSourceProperties, _foreignKeysContextSourceProperties, _indicesContextSourceProperties)
        val _existingContextSourceProperties = yf4.M(database, "context_source_properties")
        if (!_infoContextSourceProperties.equals(_existingContextSourceProperties)) {
            return y53("context_source_properties(app.ciji.data.db.entity.ContextSourcePropertyEntity).\n" + " Expected:\n" + _infoContextSourceProperties + "\n" + " Found:\n" + _existingContextSourceProperties, false)
        }
        // Same column layout as context_source_properties, but owned by a word context through the
        // required wordContextId; deleting that word_contexts row cascades to these rows.
        val _columnsWordContextSourceProperties = LinkedHashMap<String, qz3?>()
        _columnsWordContextSourceProperties.put("id", qz3("id","TEXT",true,1,null,1))
        _columnsWordContextSourceProperties.put("name", qz3("name","TEXT",false,0,null,1))
        _columnsWordContextSourceProperties.put("type", qz3("type","TEXT",false,0,null,1))
        _columnsWordContextSourceProperties.put("value", qz3("value","TEXT",false,0,null,1))
        _columnsWordContextSourceProperties.put("description", qz3("description","TEXT",false,0,null,1))
        _columnsWordContextSourceProperties.put("data", qz3("data","BLOB",false,0,null,1))
        _columnsWordContextSourceProperties.put("wordContextId", qz3("wordContextId","TEXT",true,0,null,1))
        val _foreignKeysWordContextSourceProperties = LinkedHashSet<rz3>()
        _foreignKeysWordContextSourceProperties.add(rz3("word_contexts","CASCADE","NO ACTION",listOf("wordContextId"),listOf("id")))
        val _indicesWordContextSourceProperties = LinkedHashSet<sz3>()
        _indicesWordContextSourceProperties.add(sz3("index_word_context_source_properties_wordContextId",false,listOf("wordContextId"),listOf("ASC")))
        val _infoWordContextSourceProperties = tz3("word_context_source_properties", _columnsWordContextSourceProperties, _foreignKeysWordContextSourceProperties, _indicesWordContextSourceProperties)
        val _existingWordContextSourceProperties = yf4.M(database, "word_context_source_properties")
        if (!_infoWordContextSourceProperties.equals(_existingWordContextSourceProperties)) {
            return y53("word_context_source_properties(app.ciji.data.db.entity.WordContextSourcePropertyEntity).\n" + " Expected:\n" + _infoWordContextSourceProperties + "\n" + " Found:\n" + _existingWordContextSourceProperties, false)
        }
        // word_collections ties a highlighted span to a word context. highlightStart,
        // highlightLength and wordContextId are required. Its CASCADE key removes a collection
        // when its context is deleted, and that removal cascades on to every table below that
        // references word_collections.
        val _columnsWordCollections = LinkedHashMap<String, qz3?>()
        _columnsWordCollections.put("id", qz3("id","TEXT",true,1,null,1))
        _columnsWordCollections.put("word", qz3("word","TEXT",false,0,null,1))
        _columnsWordCollections.put("highlightStart", qz3("highlightStart","INTEGER",true,0,null,1))
        _columnsWordCollections.put("highlightLength", qz3("highlightLength","INTEGER",true,0,null,1))
        _columnsWordCollections.put("note", qz3("note","TEXT",false,0,null,1))
        _columnsWordCollections.put("addDate", qz3("addDate","INTEGER",false,0,null,1))
        _columnsWordCollections.put("updateDate", qz3("updateDate","INTEGER",false,0,null,1))
        _columnsWordCollections.put("wordContextId", qz3("wordContextId","TEXT",true,0,null,1))
        // userReviewIntervalDays is a nullable INTEGER with no default, unlike intervalDays in
        // word_collection_review_statuses, which is NOT NULL with a default.
        _columnsWordCollections.put("userReviewIntervalDays", qz3("userReviewIntervalDays","INTEGER",false,0,null,1))
        val _foreignKeysWordCollections = LinkedHashSet<rz3>()
        _foreignKeysWordCollections.add(rz3("word_contexts","CASCADE","NO ACTION",listOf("wordContextId"),listOf("id")))
        val _indicesWordCollections = LinkedHashSet<sz3>()
        _indicesWordCollections.add(sz3("index_word_collections_wordContextId",false,listOf("wordContextId"),listOf("ASC")))
        val _infoWordCollections = tz3("word_collections", _columnsWordCollections, _foreignKeysWordCollections, _indicesWordCollections)
        val _existingWordCollections = yf4.M(database, "word_collections")
        if (!_infoWordCollections.equals(_existingWordCollections)) {
            return y53("word_collections(app.ciji.data.db.entity.WordCollectionEntity).\n" + " Expected:\n" + _infoWordCollections + "\n" + " Found:\n" + _existingWordCollections, false)
        }
        // word_collection_phrases repeats the highlight columns of word_collections but hangs off
        // a collection through wordCollectionId instead of off a context.
        val _columnsWordCollectionPhrases = LinkedHashMap<String, qz3?>()
        _columnsWordCollectionPhrases.put("id", qz3("id","TEXT",true,1,null,1))
        _columnsWordCollectionPhrases.put("word", qz3("word","TEXT",false,0,null,1))
        _columnsWordCollectionPhrases.put("highlightStart", qz3("highlightStart","INTEGER",true,0,null,1))
        _columnsWordCollectionPhrases.put("highlightLength", qz3("highlightLength","INTEGER",true,0,null,1))
        _columnsWordCollectionPhrases.put("note", qz3("note","TEXT",false,0,null,1))
        _columnsWordCollectionPhrases.put("addDate", qz3("addDate","INTEGER",false,0,null,1))
        _columnsWordCollectionPhrases.put("updateDate", qz3("updateDate","INTEGER",false,0,null,1))
        _columnsWordCollectionPhrases.put("wordCollectionId", qz3("wordCollectionId","TEXT",true,0,null,1))
        val _foreignKeysWordCollectionPhrases = LinkedHashSet<rz3>()
        // Deleting a collection removes its phrases; through topic_memberships' own cascade, it
        // also removes the memberships that name those phrases.
        _foreignKeysWordCollectionPhrases.add(rz3("word_collections","CASCADE","NO ACTION",listOf("wordCollectionId"),listOf("id")))
        val _indicesWordCollectionPhrases = LinkedHashSet<sz3>()
        _indicesWordCollectionPhrases.add(sz3("index_word_collection_phrases_wordCollectionId",false,listOf("wordCollectionId"),listOf("ASC")))
        val _infoWordCollectionPhrases = tz3("word_collection_phrases", _columnsWordCollectionPhrases, _foreignKeysWordCollectionPhrases, _indicesWordCollectionPhrases)
        val _existingWordCollectionPhrases = yf4.M(database, "word_collection_phrases")
        if (!_infoWordCollectionPhrases.equals(_existingWordCollectionPhrases)) {
            return y53("word_collection_phrases(app.ciji.data.db.entity.WordCollectionPhraseEntity).\n" + " Expected:\n" + _infoWordCollectionPhrases + "\n" + " Found:\n" + _existingWordCollectionPhrases, false)
        }
        // Every word_definitions column except id and wordCollectionId is nullable, and category,
        // order and state are integers while lang is text.
        val _columnsWordDefinitions = LinkedHashMap<String, qz3?>()
        _columnsWordDefinitions.put("id", qz3("id","TEXT",true,1,null,1))
        _columnsWordDefinitions.put("word", qz3("word","TEXT",false,0,null,1))
        _columnsWordDefinitions.put("vendor", qz3("vendor","TEXT",false,0,null,1))
        _columnsWordDefinitions.put("category", qz3("category","INTEGER",false,0,null,1))
        _columnsWordDefinitions.put("definition", qz3("definition","TEXT",false,0,null,1))
        _columnsWordDefinitions.put("phonetic", qz3("phonetic","TEXT",false,0,null,1))
        _columnsWordDefinitions.put("phoneticUK", qz3("phoneticUK","TEXT",false,0,null,1))
        _columnsWordDefinitions.put("phoneticUS", qz3("phoneticUS","TEXT",false,0,null,1))
        _columnsWordDefinitions.put("updateDate", qz3("updateDate","INTEGER",false,0,null,1))
        _columnsWordDefinitions.put("wordCollectionId", qz3("wordCollectionId","TEXT",true,0,null,1))
        // The plain name order is used here, while createTables wraps it in backticks because
        // ORDER is an SQL keyword.
        _columnsWordDefinitions.put("order", qz3("order","INTEGER",false,0,null,1))
        _columnsWordDefinitions.put("state", qz3("state","INTEGER",false,0,null,1))
        _columnsWordDefinitions.put("lang", qz3("lang","TEXT",false,0,null,1))
        val _foreignKeysWordDefinitions = LinkedHashSet<rz3>()
        _foreignKeysWordDefinitions.add(rz3("word_collections","CASCADE","NO ACTION",listOf("wordCollectionId"),listOf("id")))
        val _indicesWordDefinitions = LinkedHashSet<sz3>()
        _indicesWordDefinitions.add(sz3("index_word_definitions_wordCollectionId",false,listOf("wordCollectionId"),listOf("ASC")))
        val _infoWordDefinitions = tz3("word_definitions", _columnsWordDefinitions, _foreignKeysWordDefinitions, _indicesWordDefinitions)
        val _existingWordDefinitions = yf4.M(database, "word_definitions")
        if (!_infoWordDefinitions.equals(_existingWordDefinitions)) {
            return y53("word_definitions(app.ciji.data.db.entity.WordDefinitionEntity).\n" + " Expected:\n" + _infoWordDefinitions + "\n" + " Found:\n" + _existingWordDefinitions, false)
        }
        // The primary key is wordCollectionId itself, which is also the foreign key. A collection
        // therefore has at most one review-status row, and that row goes when the collection is
        // deleted.
        val _columnsWordCollectionReviewStatuses = LinkedHashMap<String, qz3?>()
        _columnsWordCollectionReviewStatuses.put("wordCollectionId", qz3("wordCollectionId","TEXT",true,1,null,1))
        _columnsWordCollectionReviewStatuses.put("state", qz3("state","TEXT",false,0,null,1))
        _columnsWordCollectionReviewStatuses.put("nextReview", qz3("nextReview","INTEGER",false,0,null,1))
        _columnsWordCollectionReviewStatuses.put("requestReview", qz3("requestReview","INTEGER",false,0,null,1))
        _columnsWordCollectionReviewStatuses.put("updateDate", qz3("updateDate","INTEGER",false,0,null,1))
        // The fifth argument carries the DEFAULT text from createTables, so intervalDays expects
        // "1" and lapses expects "0". An insert that omits them stores 1 and 0, which satisfies
        // their NOT NULL.
        _columnsWordCollectionReviewStatuses.put("intervalDays", qz3("intervalDays","INTEGER",true,0,"1",1))
        _columnsWordCollectionReviewStatuses.put("resultDay", qz3("resultDay","TEXT",false,0,null,1))
        _columnsWordCollectionReviewStatuses.put("result", qz3("result","TEXT",false,0,null,1))
        // stability and difficulty are the only REAL columns in this table, and both are nullable
        // with no default.
        _columnsWordCollectionReviewStatuses.put("stability", qz3("stability","REAL",false,0,null,1))
        _columnsWordCollectionReviewStatuses.put("difficulty", qz3("difficulty","REAL",false,0,null,1))
        _columnsWordCollectionReviewStatuses.put("lapses", qz3("lapses","INTEGER",true,0,"0",1))
        _columnsWordCollectionReviewStatuses.put("suspendedAt", qz3("suspendedAt","INTEGER",false,0,null,1))
        _columnsWordCollectionReviewStatuses.put("focusAddedAt", qz3("focusAddedAt","INTEGER",false,0,null,1))
        val _foreignKeysWordCollectionReviewStatuses = LinkedHashSet<rz3>()
        _foreignKeysWordCollectionReviewStatuses.add(rz3("word_collections","CASCADE","NO ACTION",listOf("wordCollectionId"),listOf("id")))
        val _indicesWordCollectionReviewStatuses = LinkedHashSet<sz3>()
        // Only nextReview gets a named index. wordCollectionId needs none because, as the primary
        // key, it is already indexed by SQLite.
        _indicesWordCollectionReviewStatuses.add(sz3("index_word_collection_review_statuses_nextReview",false,listOf("nextReview"),listOf("ASC")))
        val _infoWordCollectionReviewStatuses = tz3("word_collection_review_statuses", _columnsWordCollectionReviewStatuses, _foreignKeysWordCollectionReviewStatuses, _indicesWordCollectionReviewStatuses)
        val _existingWordCollectionReviewStatuses = yf4.M(database, "word_collection_review_statuses")
        if (!_infoWordCollectionReviewStatuses.equals(_existingWordCollectionReviewStatuses)) {
            return y53("word_collection_review_statuses(app.ciji.data.db.entity.WordCollectionReviewStatusEntity).\n" + " Expected:\n" + _infoWordCollectionReviewStatuses + "\n" + " Found:\n" + _existingWordCollectionReviewStatuses, false)
        }
        // review_days holds many rows per collection, keyed by its own id, with wordCollectionId
        // and day both required. meaningSeconds and spellingSeconds are NOT NULL, with defaults
        // recorded as "0".
        val _columnsReviewDays = LinkedHashMap<String, qz3?>()
        _columnsReviewDays.put("id", qz3("id","TEXT",true,1,null,1))
        _columnsReviewDays.put("wordCollectionId", qz3("wordCollectionId","TEXT",true,0,null,1))
        _columnsReviewDays.put("day", qz3("day","TEXT",true,0,null,1))
        _columnsReviewDays.put("addDate", qz3("addDate","INTEGER",false,0,null,1))
        _columnsReviewDays.put("meaning", qz3("meaning","TEXT",false,0,null,1))
        _columnsReviewDays.put("meaningDate", qz3("meaningDate","INTEGER",false,0,null,1))
        _columnsReviewDays.put("spelling", qz3("spelling","TEXT",false,0,null,1))
        _columnsReviewDays.put("spellingDate", qz3("spellingDate","INTEGER",false,0,null,1))
        _columnsReviewDays.put("result", qz3("result","TEXT",false,0,null,1))
        _columnsReviewDays.put("resultDate", qz3("resultDate","INTEGER",false,0,null,1))
        // These two defaults match DEFAULT 0 in createTables; both sides must change together.
        _columnsReviewDays.put("meaningSeconds", qz3("meaningSeconds","INTEGER",true,0,"0",1))
        _columnsReviewDays.put("spellingSeconds", qz3("spellingSeconds","INTEGER",true,0,"0",1))
        _columnsReviewDays.put("rating", qz3("rating","TEXT",false,0,null,1))
        val _foreignKeysReviewDays = LinkedHashSet<rz3>()
        _foreignKeysReviewDays.add(rz3("word_collections","CASCADE","NO ACTION",listOf("wordCollectionId"),listOf("id")))
        val _indicesReviewDays = LinkedHashSet<sz3>()
        // Two separate single-column indexes, one on wordCollectionId and one on day, so each kind
        // of lookup has its own index; neither is unique, so a collection may have several rows
        // for the same day.
        _indicesReviewDays.add(sz3("index_review_days_wordCollectionId",false,listOf("wordCollectionId"),listOf("ASC")))
        _indicesReviewDays.add(sz3("index_review_days_day",false,listOf("day"),listOf("ASC")))
        val _infoReviewDays = tz3("review_days", _columnsReviewDays, _foreignKeysReviewDays, _indicesReviewDays)
        val _existingReviewDays = yf4.M(database, "review_days")
        if (!_infoReviewDays.equals(_existingReviewDays)) {
            return y53("review_days(app.ciji.data.db.entity.ReviewDayEntity).\n" + " Expected:\n" + _infoReviewDays + "\n" + " Found:\n" + _existingReviewDays, false)
        }
        // localId is an INTEGER primary key that createTables declares AUTOINCREMENT. SQLite
        // assigns it on insert, and the qz3 entry records only type, NOT NULL and primary-key
        // position.
        val _columnsReviewTasksToday = LinkedHashMap<String, qz3?>()
        _columnsReviewTasksToday.put("localId", qz3("localId","INTEGER",true,1,null,1))
        _columnsReviewTasksToday.put("addDate", qz3("addDate","INTEGER",true,0,null,1))
        _columnsReviewTasksToday.put("updateDate", qz3("updateDate","INTEGER",false,0,null,1))
        // day is NOT NULL with a default, and the fifth argument holds that SQL literal as written
        // in createTables, quotes included.
        _columnsReviewTasksToday.put("day", qz3("day","TEXT",true,0,"''",1))
        val _foreignKeysReviewTasksToday = LinkedHashSet<rz3>()
        val _indicesReviewTasksToday = LinkedHashSet<sz3>()
        _indicesReviewTasksToday.add(sz3("index_review_tasks_today_addDate",false,listOf("addDate"),listOf("ASC")))
        // The true flag marks this index as unique, matching CREATE UNIQUE INDEX. Inserting a
        // second task whose day equals an existing row's day fails with a constraint error.
        _indicesReviewTasksToday.add(sz3("index_review_tasks_today_day",true,listOf("day"),listOf("ASC")))
        val _infoReviewTasksToday = tz3("review_tasks_today", _columnsReviewTasksToday, _foreignKeysReviewTasksToday, _indicesReviewTasksToday)
        val _existingReviewTasksToday = yf4.M(database, "review_tasks_today")
        if (!_infoReviewTasksToday.equals(_existingReviewTasksToday)) {
            return y53("review_tasks_today(app.ciji.data.db.entity.ReviewTaskTodayEntity).\n" + " Expected:\n" + _infoReviewTasksToday + "\n" + " Found:\n" + _existingReviewTasksToday, false)
        }
        // A link table whose primary key is the pair taskId, wordCollectionId, shown by positions
        // 1 and 2. A given word can be attached to a given task only once.
        val _columnsReviewTaskTodayWords = LinkedHashMap<String, qz3?>()
        _columnsReviewTaskTodayWords.put("taskId", qz3("taskId","INTEGER",true,1,null,1))
        _columnsReviewTaskTodayWords.put("wordCollectionId", qz3("wordCollectionId","TEXT",true,2,null,1))
        val _foreignKeysReviewTaskTodayWords = LinkedHashSet<rz3>()
        // Both keys cascade, so a link row disappears when either its task or its word collection
        // is deleted. taskId points at review_tasks_today.localId, not at an id column.
        _foreignKeysReviewTaskTodayWords.add(rz3("review_tasks_today","CASCADE","NO ACTION",listOf("taskId"),listOf("localId")))
        _foreignKeysReviewTaskTodayWords.add(rz3("word_collections","CASCADE","NO ACTION",listOf("wordCollectionId"),listOf("id")))
        val _indicesReviewTaskTodayWords = LinkedHashSet<sz3>()
        // Both single-column indexes are listed here and created in createTables, even though
        // taskId also leads the composite primary key; keep the two lists identical.
        _indicesReviewTaskTodayWords.add(sz3("index_review_task_today_words_taskId",false,listOf("taskId"),listOf("ASC")))
        _indicesReviewTaskTodayWords.add(sz3("index_review_task_today_words_wordCollectionId",false,listOf("wordCollectionId"),listOf("ASC")))
        val _infoReviewTaskTodayWords = tz3("review_task_today_words", _columnsReviewTaskTodayWords, _foreignKeysReviewTaskTodayWords, _indicesReviewTaskTodayWords)
        val _existingReviewTaskTodayWords = yf4.M(database, "review_task_today_words")
        if (!_infoReviewTaskTodayWords.equals(_existingReviewTaskTodayWords)) {
            return y53("review_task_today_words(app.ciji.data.db.entity.ReviewTaskTodayWordEntity).\n" + " Expected:\n" + _infoReviewTaskTodayWords + "\n" + " Found:\n" + _existingReviewTaskTodayWords, false)
        }
        // Apart from id, every topics column is optional, and the table has no foreign keys.
        // importedPackId is again an indexed plain column.
        val _columnsTopics = LinkedHashMap<String, qz3?>()
        _columnsTopics.put("id", qz3("id","TEXT",true,1,null,1))
        _columnsTopics.put("title", qz3("title","TEXT",false,0,null,1))
        _columnsTopics.put("kind", qz3("kind","TEXT",false,0,null,1))
        _columnsTopics.put("rulePayload", qz3("rulePayload","TEXT",false,0,null,1))
        _columnsTopics.put("autoLemmaLanguage", qz3("autoLemmaLanguage","TEXT",false,0,null,1))
        _columnsTopics.put("autoLemmaLemma", qz3("autoLemmaLemma","TEXT",false,0,null,1))
        _columnsTopics.put("addDate", qz3("addDate","INTEGER",false,0,null,1))
        _columnsTopics.put("updateDate", qz3("updateDate","INTEGER",false,0,null,1))
        _columnsTopics.put("importedPackId", qz3("importedPackId","TEXT",false,0,null,1))
        val _foreignKeysTopics = LinkedHashSet<rz3>()
        val _indicesTopics = LinkedHashSet<sz3>()
        // A three-column index in the order kind, autoLemmaLanguage, autoLemmaLemma. Both lists
        // must keep that order and length to line up with the CREATE INDEX column list.
        _indicesTopics.add(sz3("index_topics_kind_autoLemmaLanguage_autoLemmaLemma",false,listOf("kind", "autoLemmaLanguage", "autoLemmaLemma"),listOf("ASC", "ASC", "ASC")))
        _indicesTopics.add(sz3("index_topics_importedPackId",false,listOf("importedPackId"),listOf("ASC")))
        val _infoTopics = tz3("topics", _columnsTopics, _foreignKeysTopics, _indicesTopics)
        val _existingTopics = yf4.M(database, "topics")
        if (!_infoTopics.equals(_existingTopics)) {
            return y53("topics(app.ciji.data.db.entity.TopicEntity).\n" + " Expected:\n" + _infoTopics + "\n" + " Found:\n" + _existingTopics, false)
        }
        // A membership links a topic to a word collection, a phrase, or both, since both target
        // columns are nullable; topicId and confidence are required.
        val _columnsTopicMemberships = LinkedHashMap<String, qz3?>()
        _columnsTopicMemberships.put("id", qz3("id","TEXT",true,1,null,1))
        _columnsTopicMemberships.put("topicId", qz3("topicId","TEXT",true,0,null,1))
        _columnsTopicMemberships.put("wordCollectionId", qz3("wordCollectionId","TEXT",false,0,null,1))
        _columnsTopicMemberships.put("wordCollectionPhraseId", qz3("wordCollectionPhraseId","TEXT",false,0,null,1))
        _columnsTopicMemberships.put("role", qz3("role","TEXT",false,0,null,1))
        _columnsTopicMemberships.put("origin", qz3("origin","TEXT",false,0,null,1))
        _columnsTopicMemberships.put("confidence", qz3("confidence","REAL",true,0,null,1))
        _columnsTopicMemberships.put("note", qz3("note","TEXT",false,0,null,1))
        _columnsTopicMemberships.put("addDate", qz3("addDate","INTEGER",false,0,null,1))
        _columnsTopicMemberships.put("updateDate", qz3("updateDate","INTEGER",false,0,null,1))
        val _foreignKeysTopicMemberships = LinkedHashSet<rz3>()
        // Three cascading keys: deleting a topic, a collection or a phrase removes the memberships
        // that name it. A null wordCollectionId or wordCollectionPhraseId is not checked against
        // its parent table.
        _foreignKeysTopicMemberships.add(rz3("topics","CASCADE","NO ACTION",listOf("topicId"),listOf("id")))
        _foreignKeysTopicMemberships.add(rz3("word_collections","CASCADE","NO ACTION",listOf("wordCollectionId"),listOf("id")))
        _foreignKeysTopicMemberships.add(rz3("word_collection_phrases","CASCADE","NO ACTION",listOf("wordCollectionPhraseId"),listOf("id")))
        val _indicesTopicMemberships = LinkedHashSet<sz3>()
        _indicesTopicMemberships.add(sz3("index_topic_memberships_topicId",false,listOf("topicId"),listOf("ASC")))
        _indicesTopicMemberships.add(sz3("index_topic_memberships_wordCollectionId",false,listOf("wordCollectionId"),listOf("ASC")))
        _indicesTopicMemberships.add(sz3("index_topic_memberships_wordCollectionPhraseId",false,listOf("wordCollectionPhraseId"),listOf("ASC")))
        val _infoTopicMemberships = tz3("topic_memberships", _columnsTopicMemberships, _foreignKeysTopicMemberships, _indicesTopicMemberships)
        val _existingTopicMemberships = yf4.M(database, "topic_memberships")
        if (!_infoTopicMemberships.equals(_existingTopicMemberships)) {
            return y53("topic_memberships(app.ciji.data.db.entity.TopicMembershipEntity).\n" + " Expected:\n" + _infoTopicMemberships + "\n" + " Found:\n" + _existingTopicMemberships, false)
        }
        // topicId, contextId and occurrenceId are required text with no foreign keys. The database
        // does not remove feed entries when the rows those ids name are deleted elsewhere.
        val _columnsTopicFeedEntries = LinkedHashMap<String, qz3?>()
        _columnsTopicFeedEntries.put("id", qz3("id","TEXT",true,1,null,1))
        _columnsTopicFeedEntries.put("topicId", qz3("topicId","TEXT",true,0,null,1))
        _columnsTopicFeedEntries.put("contextId", qz3("contextId","TEXT",true,0,null,1))
        _columnsTopicFeedEntries.put("occurrenceId", qz3("occurrenceId","TEXT",true,0,null,1))
        _columnsTopicFeedEntries.put("sectionRank", qz3("sectionRank","INTEGER",true,0,null,1))
        _columnsTopicFeedEntries.put("itemSortDate", qz3("itemSortDate","INTEGER",false,0,null,1))
        _columnsTopicFeedEntries.put("topicSortDate", qz3("topicSortDate","INTEGER",false,0,null,1))
        val _foreignKeysTopicFeedEntries = LinkedHashSet<rz3>()
        val _indicesTopicFeedEntries = LinkedHashSet<sz3>()
        // Mixed-direction index: sectionRank ASC, topicSortDate DESC, topicId ASC, itemSortDate
        // DESC, matching the keywords in its CREATE INDEX. A query ordering by those columns in
        // those directions can read rows in index order.
        _indicesTopicFeedEntries.add(sz3("index_topic_feed_entries_sectionRank_topicSortDate_topicId_itemSortDate",false,listOf("sectionRank", "topicSortDate", "topicId", "itemSortDate"),listOf("ASC", "DESC", "ASC", "DESC")))
        _indicesTopicFeedEntries.add(sz3("index_topic_feed_entries_topicId",false,listOf("topicId"),listOf("ASC")))
        _indicesTopicFeedEntries.add(sz3("index_topic_feed_entries_contextId",false,listOf("contextId"),listOf("ASC")))
        _indicesTopicFeedEntries.add(sz3("index_topic_feed_entries_occurrenceId",false,listOf("occurrenceId"),listOf("ASC")))
        val _infoTopicFeedEntries = tz3("topic_feed_entries", _columnsTopicFeedEntries, _foreignKeysTopicFeedEntries, _indicesTopicFeedEntries)
        val _existingTopicFeedEntries = yf4.M(database, "topic_feed_entries")
        if (!_infoTopicFeedEntries.equals(_existingTopicFeedEntries)) {
            return y53("topic_feed_entries(app.ciji.data.db.entity.TopicFeedEntryEntity).\n" + " Expected:\n" + _infoTopicFeedEntries + "\n" + " Found:\n" + _existingTopicFeedEntries, false)
        }
        // quick_actions has no foreign keys or indexes, so both sets stay empty. enable and order
        // are the only required columns besides id.
        val _columnsQuickActions = LinkedHashMap<String, qz3?>()
        _columnsQuickActions.put("id", qz3("id","TEXT",true,1,null,1))
        _columnsQuickActions.put("name", qz3("name","TEXT",false,0,null,1))
        _columnsQuickActions.put("type", qz3("type","TEXT",false,0,null,1))
        _columnsQuickActions.put("content", qz3("content","TEXT",false,0,null,1))
        _columnsQuickActions.put("note", qz3("note","TEXT",false,0,null,1))
        _columnsQuickActions.put("data", qz3("data","BLOB",false,0,null,1))
        _columnsQuickActions.put("icon", qz3("icon","BLOB",false,0,null,1))
        // enable is a required INTEGER. The type string must stay INTEGER on both sides; the value
        // range is not limited here.
        _columnsQuickActions.put("enable", qz3("enable","INTEGER",true,0,null,1))
        _columnsQuickActions.put("order", qz3("order","INTEGER",true,0,null,1))
        _columnsQuickActions.put("addDate", qz3("addDate","INTEGER",false,0,null,1))
        _columnsQuickActions.put("updateDate", qz3("updateDate","INTEGER",false,0,null,1))
        val _foreignKeysQuickActions = LinkedHashSet<rz3>()
        val _indicesQuickActions = LinkedHashSet<sz3>()
        val _infoQuickActions = tz3("quick_actions", _columnsQuickActions, _foreignKeysQuickActions, _indicesQuickActions)
        val _existingQuickActions = yf4.M(database, "quick_actions")
        if (!_infoQuickActions.equals(_existingQuickActions)) {
            return y53("quick_actions(app.ciji.data.db.entity.QuickActionEntity).\n" + " Expected:\n" + _infoQuickActions + "\n" + " Found:\n" + _existingQuickActions, false)
        }
        // bookmarks also stands alone. offset is required and, like order, is backtick-quoted in
        // its CREATE statement because OFFSET is an SQL keyword.
        val _columnsBookmarks = LinkedHashMap<String, qz3?>()
        _columnsBookmarks.put("id", qz3("id","TEXT",true,1,null,1))
        _columnsBookmarks.put("name", qz3("name","TEXT",false,0,null,1))
        _columnsBookmarks.put("type", qz3("type","TEXT",false,0,null,1))
        _columnsBookmarks.put("groupBy", qz3("groupBy","TEXT",false,0,null,1))
        _columnsBookmarks.put("itemId", qz3("itemId","TEXT",false,0,null,1))
        _columnsBookmarks.put("sectionId", qz3("sectionId","TEXT",false,0,null,1))
        _columnsBookmarks.put("offset", qz3("offset","INTEGER",true,0,null,1))
        _columnsBookmarks.put("note", qz3("note","TEXT",false,0,null,1))
        _columnsBookmarks.put("addDate", qz3("addDate","INTEGER",false,0,null,1))
        _columnsBookmarks.put("updateDate", qz3("updateDate","INTEGER",false,0,null,1))
        val _foreignKeysBookmarks = LinkedHashSet<rz3>()
        val _indicesBookmarks = LinkedHashSet<sz3>()
        val _infoBookmarks = tz3("bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks)
        val _existingBookmarks = yf4.M(database, "bookmarks")
        if (!_infoBookmarks.equals(_existingBookmarks)) {
            return y53("bookmarks(app.ciji.data.db.entity.BookmarkEntity).\n" + " Expected:\n" + _infoBookmarks + "\n" + " Found:\n" + _existingBookmarks, false)
        }
        // add_word_edits also uses an AUTOINCREMENT integer localId. Its context column is
        // nullable, unlike word_contexts.context.
        val _columnsAddWordEdits = LinkedHashMap<String, qz3?>()
        _columnsAddWordEdits.put("localId", qz3("localId","INTEGER",true,1,null,1))
        _columnsAddWordEdits.put("word", qz3("word","TEXT",false,0,null,1))
        _columnsAddWordEdits.put("context", qz3("context","TEXT",false,0,null,1))
        _columnsAddWordEdits.put("highlightStart", qz3("highlightStart","INTEGER",true,0,null,1))
        _columnsAddWordEdits.put("highlightLength", qz3("highlightLength","INTEGER",true,0,null,1))
        _columnsAddWordEdits.put("note", qz3("note","TEXT",false,0,null,1))
        _columnsAddWordEdits.put("source", qz3("source","TEXT",false,0,null,1))
        _columnsAddWordEdits.put("sourceName", qz3("sourceName","TEXT",false,0,null,1))
        _columnsAddWordEdits.put("url", qz3("url","TEXT",false,0,null,1))
        _columnsAddWordEdits.put("addDate", qz3("addDate","INTEGER",false,0,null,1))
        _columnsAddWordEdits.put("updateDate", qz3("updateDate","INTEGER",false,0,null,1))
        val _foreignKeysAddWordEdits = LinkedHashSet<rz3>()
        val _indicesAddWordEdits = LinkedHashSet<sz3>()
        val _infoAddWordEdits = tz3("add_word_edits", _columnsAddWordEdits, _foreignKeysAddWordEdits, _indicesAddWordEdits)
        val _existingAddWordEdits = yf4.M(database, "add_word_edits")
        if (!_infoAddWordEdits.equals(_existingAddWordEdits)) {
            return y53("add_word_edits(app.ciji.data.db.entity.AddWordEditEntity).\n" + " Expected:\n" + _infoAddWordEdits + "\n" + " Found:\n" + _existingAddWordEdits, false)
        }
        // sync_state is keyed by the pair collection, recordId at positions 1 and 2, so each
        // record in each collection has one row. Every column is required, and only pending is
        // indexed.
        val _columnsSyncState = LinkedHashMap<String, qz3?>()
        _columnsSyncState.put("collection", qz3("collection","TEXT",true,1,null,1))
        _columnsSyncState.put("recordId", qz3("recordId","TEXT",true,2,null,1))
        _columnsSyncState.put("base", qz3("base","INTEGER",true,0,null,1))
        _columnsSyncState.put("pending", qz3("pending","INTEGER",true,0,null,1))
        _columnsSyncState.put("deleted", qz3("deleted","INTEGER",true,0,null,1))
        _columnsSyncState.put("changedAt", qz3("changedAt","INTEGER",true,0,null,1))
        val _foreignKeysSyncState = LinkedHashSet<rz3>()
        val _indicesSyncState = LinkedHashSet<sz3>()
        _indicesSyncState.add(sz3("index_sync_state_pending",false,listOf("pending"),listOf("ASC")))
        val _infoSyncState = tz3("sync_state", _columnsSyncState, _foreignKeysSyncState, _indicesSyncState)
        val _existingSyncState = yf4.M(database, "sync_state")
        if (!_infoSyncState.equals(_existingSyncState)) {
            return y53("sync_state(app.ciji.data.db.entity.SyncStateEntity).\n" + " Expected:\n" + _infoSyncState + "\n" + " Found:\n" + _existingSyncState, false)
        }
        // sync_device uses a required INTEGER primary key without AUTOINCREMENT. All five columns
        // are NOT NULL, and the table has no indexes or foreign keys.
        val _columnsSyncDevice = LinkedHashMap<String, qz3?>()
        _columnsSyncDevice.put("id", qz3("id","INTEGER",true,1,null,1))
        _columnsSyncDevice.put("deviceId", qz3("deviceId","TEXT",true,0,null,1))
        _columnsSyncDevice.put("cursor", qz3("cursor","INTEGER",true,0,null,1))
        _columnsSyncDevice.put("changedAtFloor", qz3("changedAtFloor","INTEGER",true,0,null,1))
        _columnsSyncDevice.put("applying", qz3("applying","INTEGER",true,0,null,1))
        val _foreignKeysSyncDevice = LinkedHashSet<rz3>()
        val _indicesSyncDevice = LinkedHashSet<sz3>()
        val _infoSyncDevice = tz3("sync_device", _columnsSyncDevice, _foreignKeysSyncDevice, _indicesSyncDevice)
        val _existingSyncDevice = yf4.M(database, "sync_device")
        if (!_infoSyncDevice.equals(_existingSyncDevice)) {
            return y53("sync_device(app.ciji.data.db.entity.SyncDeviceEntity).\n" + " Expected:\n" + _infoSyncDevice + "\n" + " Found:\n" + _existingSyncDevice, false)
        }
        // Reached only when every table above compared equal; the message slot is null and the
        // flag true.
        return y53(null, true)
    }

    companion object {
        /**
         * Runs each DDL statement through yf4.o in a fixed order. Every table comes before its
         * indexes, since CREATE INDEX needs the table to exist, and referenced tables come before
         * the tables that point at them. IF NOT EXISTS lets a rerun skip objects already present,
         * but those keep whatever shape they had; checking their shape is left to validateTables.
         */
        fun createTables(database: o63) {
            // Column order and NOT NULL flags here must match the imported_packs qz3 entries one
            // for one.
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `imported_packs` (`id` TEXT NOT NULL, `packId` TEXT NOT NULL, `version` INTEGER NOT NULL, `kind` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT, `authorName` TEXT, `authorUrl` TEXT, `accentColor` TEXT, `icon` TEXT, `importedAt` INTEGER NOT NULL, `updateDate` INTEGER, PRIMARY KEY(`id`))")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_imported_packs_packId` ON `imported_packs` (`packId`)")
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `context_sources` (`id` TEXT NOT NULL, `name` TEXT, `icon` BLOB, `location` TEXT, `description` TEXT, `type` TEXT NOT NULL, `addDate` INTEGER, `updateDate` INTEGER, `importedPackId` TEXT, PRIMARY KEY(`id`))")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_context_sources_importedPackId` ON `context_sources` (`importedPackId`)")
            // ON DELETE SET NULL corresponds to the "SET NULL" rz3 entry. Like every foreign key
            // in this schema, it takes effect only while SQLite has foreign-key enforcement
            // switched on for the connection.
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `word_contexts` (`id` TEXT NOT NULL, `context` TEXT NOT NULL, `addDate` INTEGER, `updateDate` INTEGER, `contextSourceId` TEXT, `importedPackId` TEXT, `packItemKey` TEXT, `packBaselineHash` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`contextSourceId`) REFERENCES `context_sources`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_word_contexts_addDate` ON `word_contexts` (`addDate`)")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_word_contexts_contextSourceId` ON `word_contexts` (`contextSourceId`)")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_word_contexts_importedPackId` ON `word_contexts` (`importedPackId`)")
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `context_source_properties` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `value` TEXT, `description` TEXT, `data` BLOB, `contextSourceId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`contextSourceId`) REFERENCES `context_sources`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_context_source_properties_contextSourceId` ON `context_source_properties` (`contextSourceId`)")
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `word_context_source_properties` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `value` TEXT, `description` TEXT, `data` BLOB, `wordContextId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`wordContextId`) REFERENCES `word_contexts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_word_context_source_properties_wordContextId` ON `word_context_source_properties` (`wordContextId`)")
            // The chain starts here: deleting a word_contexts row removes its collections, and
            // that cascades to phrases, definitions, review statuses, review days, task links and
            // memberships.
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `word_collections` (`id` TEXT NOT NULL, `word` TEXT, `highlightStart` INTEGER NOT NULL, `highlightLength` INTEGER NOT NULL, `note` TEXT, `addDate` INTEGER, `updateDate` INTEGER, `wordContextId` TEXT NOT NULL, `userReviewIntervalDays` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`wordContextId`) REFERENCES `word_contexts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_word_collections_wordContextId` ON `word_collections` (`wordContextId`)")
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `word_collection_phrases` (`id` TEXT NOT NULL, `word` TEXT, `highlightStart` INTEGER NOT NULL, `highlightLength` INTEGER NOT NULL, `note` TEXT, `addDate` INTEGER, `updateDate` INTEGER, `wordCollectionId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`wordCollectionId`) REFERENCES `word_collections`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_word_collection_phrases_wordCollectionId` ON `word_collection_phrases` (`wordCollectionId`)")
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `word_definitions` (`id` TEXT NOT NULL, `word` TEXT, `vendor` TEXT, `category` INTEGER, `definition` TEXT, `phonetic` TEXT, `phoneticUK` TEXT, `phoneticUS` TEXT, `updateDate` INTEGER, `wordCollectionId` TEXT NOT NULL, `order` INTEGER, `state` INTEGER, `lang` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`wordCollectionId`) REFERENCES `word_collections`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_word_definitions_wordCollectionId` ON `word_definitions` (`wordCollectionId`)")
            // DEFAULT 1 and DEFAULT 0 are the defaults recorded as "1" and "0" for intervalDays
            // and lapses in validateTables.
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `word_collection_review_statuses` (`wordCollectionId` TEXT NOT NULL, `state` TEXT, `nextReview` INTEGER, `requestReview` INTEGER, `updateDate` INTEGER, `intervalDays` INTEGER NOT NULL DEFAULT 1, `resultDay` TEXT, `result` TEXT, `stability` REAL, `difficulty` REAL, `lapses` INTEGER NOT NULL DEFAULT 0, `suspendedAt` INTEGER, `focusAddedAt` INTEGER, PRIMARY KEY(`wordCollectionId`), FOREIGN KEY(`wordCollectionId`) REFERENCES `word_collections`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_word_collection_review_statuses_nextReview` ON `word_collection_review_statuses` (`nextReview`)")
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `review_days` (`id` TEXT NOT NULL, `wordCollectionId` TEXT NOT NULL, `day` TEXT NOT NULL, `addDate` INTEGER, `meaning` TEXT, `meaningDate` INTEGER, `spelling` TEXT, `spellingDate` INTEGER, `result` TEXT, `resultDate` INTEGER, `meaningSeconds` INTEGER NOT NULL DEFAULT 0, `spellingSeconds` INTEGER NOT NULL DEFAULT 0, `rating` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`wordCollectionId`) REFERENCES `word_collections`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_review_days_wordCollectionId` ON `review_days` (`wordCollectionId`)")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_review_days_day` ON `review_days` (`day`)")
            // With AUTOINCREMENT, SQLite gives each new row a localId larger than any used before,
            // even after deletions, so ids of removed tasks are not reused.
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `review_tasks_today` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addDate` INTEGER NOT NULL, `updateDate` INTEGER, `day` TEXT NOT NULL DEFAULT '')")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_review_tasks_today_addDate` ON `review_tasks_today` (`addDate`)")
            // UNIQUE allows one review_tasks_today row per day value; this corresponds to the true
            // flag in validateTables.
            yf4.o(database, "CREATE UNIQUE INDEX IF NOT EXISTS `index_review_tasks_today_day` ON `review_tasks_today` (`day`)")
            // PRIMARY KEY over two columns makes the pair unique; either column alone may repeat.
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `review_task_today_words` (`taskId` INTEGER NOT NULL, `wordCollectionId` TEXT NOT NULL, PRIMARY KEY(`taskId`, `wordCollectionId`), FOREIGN KEY(`taskId`) REFERENCES `review_tasks_today`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`wordCollectionId`) REFERENCES `word_collections`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_review_task_today_words_taskId` ON `review_task_today_words` (`taskId`)")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_review_task_today_words_wordCollectionId` ON `review_task_today_words` (`wordCollectionId`)")
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `title` TEXT, `kind` TEXT, `rulePayload` TEXT, `autoLemmaLanguage` TEXT, `autoLemmaLemma` TEXT, `addDate` INTEGER, `updateDate` INTEGER, `importedPackId` TEXT, PRIMARY KEY(`id`))")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_topics_kind_autoLemmaLanguage_autoLemmaLemma` ON `topics` (`kind`, `autoLemmaLanguage`, `autoLemmaLemma`)")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_topics_importedPackId` ON `topics` (`importedPackId`)")
            // Three foreign keys, each with its own ON DELETE CASCADE, separated by commas inside
            // one CREATE TABLE.
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `topic_memberships` (`id` TEXT NOT NULL, `topicId` TEXT NOT NULL, `wordCollectionId` TEXT, `wordCollectionPhraseId` TEXT, `role` TEXT, `origin` TEXT, `confidence` REAL NOT NULL, `note` TEXT, `addDate` INTEGER, `updateDate` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`topicId`) REFERENCES `topics`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`wordCollectionId`) REFERENCES `word_collections`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`wordCollectionPhraseId`) REFERENCES `word_collection_phrases`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_topic_memberships_topicId` ON `topic_memberships` (`topicId`)")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_topic_memberships_wordCollectionId` ON `topic_memberships` (`wordCollectionId`)")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_topic_memberships_wordCollectionPhraseId` ON `topic_memberships` (`wordCollectionPhraseId`)")
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `topic_feed_entries` (`id` TEXT NOT NULL, `topicId` TEXT NOT NULL, `contextId` TEXT NOT NULL, `occurrenceId` TEXT NOT NULL, `sectionRank` INTEGER NOT NULL, `itemSortDate` INTEGER, `topicSortDate` INTEGER, PRIMARY KEY(`id`))")
            // ASC and DESC are spelled out per column here, while the other CREATE INDEX
            // statements leave the direction out and are recorded as ASC.
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_topic_feed_entries_sectionRank_topicSortDate_topicId_itemSortDate` ON `topic_feed_entries` (`sectionRank` ASC, `topicSortDate` DESC, `topicId` ASC, `itemSortDate` DESC)")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_topic_feed_entries_topicId` ON `topic_feed_entries` (`topicId`)")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_topic_feed_entries_contextId` ON `topic_feed_entries` (`contextId`)")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_topic_feed_entries_occurrenceId` ON `topic_feed_entries` (`occurrenceId`)")
            // The backticks around order are required for the keyword to be usable as a column
            // name.
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `quick_actions` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `content` TEXT, `note` TEXT, `data` BLOB, `icon` BLOB, `enable` INTEGER NOT NULL, `order` INTEGER NOT NULL, `addDate` INTEGER, `updateDate` INTEGER, PRIMARY KEY(`id`))")
            // The backticks around offset play the same role as those around order.
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `bookmarks` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `groupBy` TEXT, `itemId` TEXT, `sectionId` TEXT, `offset` INTEGER NOT NULL, `note` TEXT, `addDate` INTEGER, `updateDate` INTEGER, PRIMARY KEY(`id`))")
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `add_word_edits` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT, `context` TEXT, `highlightStart` INTEGER NOT NULL, `highlightLength` INTEGER NOT NULL, `note` TEXT, `source` TEXT, `sourceName` TEXT, `url` TEXT, `addDate` INTEGER, `updateDate` INTEGER)")
            // The composite key on collection and recordId gives sync_state one row per record,
            // matching positions 1 and 2.
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `sync_state` (`collection` TEXT NOT NULL, `recordId` TEXT NOT NULL, `base` INTEGER NOT NULL, `pending` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `changedAt` INTEGER NOT NULL, PRIMARY KEY(`collection`, `recordId`))")
            yf4.o(database, "CREATE INDEX IF NOT EXISTS `index_sync_state_pending` ON `sync_state` (`pending`)")
            // An INTEGER PRIMARY KEY without AUTOINCREMENT is a rowid alias, so an insert that
            // omits id gets one above the current largest, and values of deleted rows may come
            // back.
            yf4.o(database, "CREATE TABLE IF NOT EXISTS `sync_device` (`id` INTEGER NOT NULL, `deviceId` TEXT NOT NULL, `cursor` INTEGER NOT NULL, `changedAtFloor` INTEGER NOT NULL, `applying` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            // Creates room_master_table if absent, with an integer primary key and a nullable
            // identity_hash text column.
            yf4.o(database, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // INSERT OR REPLACE overwrites any earlier row with id 42, so running createTables
            // again leaves a single row for that id holding this identity_hash.
            yf4.o(database, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'faa199ce4042422abe5914688a6b24c4')")
        }
    }
}
