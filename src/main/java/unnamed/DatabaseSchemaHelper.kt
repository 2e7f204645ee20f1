/*
 * Defines one SQLite schema twice, in forms that must agree: createAllTables runs the CREATE TABLE
 * and CREATE INDEX statements on a connection, and validateSchema rebuilds the same tables as
 * TableInfo values and compares each with what h54.G returns for that table name. The two halves
 * share no state. They match only because their literals are kept in step by hand, so any column,
 * index or foreign key changed in one must be changed the same way in the other. createAllTables
 * also writes a fixed identity hash into room_master_table. validateSchema checks tables in a
 * fixed order, stops at the first difference and returns a ValidationResult whose message holds
 * both descriptions.
 */
package unnamed

import unnamed.TableInfo.ValidationResult
import unnamed.SqlConnection as SQLiteConnection
import app.ciji.data.db.AppDatabase_Impl

/**
 * Creates the tables of [AppDatabase_Impl] and checks an opened database against the expected schema.
 */
class DatabaseSchemaHelper(@JvmField val database: AppDatabase_Impl) {
    /**
     * createAllTables lives in the companion, so it needs only a connection and no
     * DatabaseSchemaHelper instance. It writes no state of its own, and each statement runs on the
     * given connection in the order listed.
     */
    companion object {
        /** Creates all tables and indices and stores the schema identity hash. */
        @JvmStatic
        fun createAllTables(connection: SQLiteConnection) {
            // context_sources is a root table with no foreign keys, and other tables point at it.
            // Its TEXT primary key has no default or generator, so every insert must supply an id,
            // and type is NOT NULL with no default. Because of IF NOT EXISTS, an existing table of
            // this name is left as it is even if its columns differ. A difference like that shows
            // up only when validateSchema compares the table.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `context_sources` (`id` TEXT NOT NULL, `name` TEXT, `icon` BLOB, `location` TEXT, `description` TEXT, `type` TEXT NOT NULL, `addDate` INTEGER, `updateDate` INTEGER, PRIMARY KEY(`id`))"
            )
            // ON DELETE SET NULL works here only because contextSourceId is nullable. For example,
            // deleting context source "s1" keeps every word_contexts row that pointed at it and
            // sets their contextSourceId to NULL. If the column were made NOT NULL, that delete
            // would fail instead. SQLite carries out these foreign-key actions only while
            // foreign-key enforcement is on for the connection.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `word_contexts` (`id` TEXT NOT NULL, `context` TEXT NOT NULL, `addDate` INTEGER, `updateDate` INTEGER, `contextSourceId` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`contextSourceId`) REFERENCES `context_sources`(`id`) ON UPDATE NO ACTION ON DELETE SET NULL )"
            )
            // Each CREATE INDEX must come after the CREATE TABLE it names, because SQLite rejects
            // an index on a table that does not exist yet. The same order holds for every index
            // statement below.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_word_contexts_addDate` ON `word_contexts` (`addDate`)"
            )
            // When a context_sources row is deleted, SQLite must find the child rows by
            // contextSourceId to apply SET NULL. This index lets it look them up instead of
            // scanning the whole word_contexts table.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_word_contexts_contextSourceId` ON `word_contexts` (`contextSourceId`)"
            )
            // Unlike word_contexts, these property rows are deleted together with their source.
            // Deleting context source "s1" removes all its context_source_properties rows but only
            // unlinks its word_contexts rows. contextSourceId is NOT NULL here, so a property row
            // cannot exist without a parent.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `context_source_properties` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `value` TEXT, `description` TEXT, `data` BLOB, `contextSourceId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`contextSourceId`) REFERENCES `context_sources`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_context_source_properties_contextSourceId` ON `context_source_properties` (`contextSourceId`)"
            )
            // This table has the same column layout as context_source_properties but hangs off
            // word_contexts. Deleting a word context also deletes its properties through ON DELETE
            // CASCADE.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `word_context_source_properties` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `value` TEXT, `description` TEXT, `data` BLOB, `wordContextId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`wordContextId`) REFERENCES `word_contexts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_word_context_source_properties_wordContextId` ON `word_context_source_properties` (`wordContextId`)"
            )
            // word_collections is the hub of a cascade chain. Deleting one word_contexts row
            // deletes its word_collections rows, and each of those deletes in turn removes the
            // matching rows in word_collection_phrases, word_definitions,
            // word_collection_review_statuses, review_days, review_task_today_words and
            // topic_memberships. highlightStart and highlightLength are NOT NULL with no default,
            // so every insert must give both.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `word_collections` (`id` TEXT NOT NULL, `word` TEXT, `highlightStart` INTEGER NOT NULL, `highlightLength` INTEGER NOT NULL, `note` TEXT, `addDate` INTEGER, `updateDate` INTEGER, `wordContextId` TEXT NOT NULL, `userReviewIntervalDays` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`wordContextId`) REFERENCES `word_contexts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_word_collections_wordContextId` ON `word_collections` (`wordContextId`)"
            )
            // Phrases repeat the highlight and note columns of word_collections but point at a
            // word_collections row instead of a word context. Deleting the collection row removes
            // its phrases, and through topic_memberships' phrase key it also removes any
            // memberships that name those phrases.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `word_collection_phrases` (`id` TEXT NOT NULL, `word` TEXT, `highlightStart` INTEGER NOT NULL, `highlightLength` INTEGER NOT NULL, `note` TEXT, `addDate` INTEGER, `updateDate` INTEGER, `wordCollectionId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`wordCollectionId`) REFERENCES `word_collections`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_word_collection_phrases_wordCollectionId` ON `word_collection_phrases` (`wordCollectionId`)"
            )
            // order is an SQL keyword, so the backtick quoting is what lets `order` be used as a
            // column name here and in quick_actions. Without the quotes the statement fails to
            // parse. Every column except id and wordCollectionId is nullable.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `word_definitions` (`id` TEXT NOT NULL, `word` TEXT, `vendor` TEXT, `category` INTEGER, `definition` TEXT, `phonetic` TEXT, `phoneticUK` TEXT, `phoneticUS` TEXT, `updateDate` INTEGER, `wordCollectionId` TEXT NOT NULL, `order` INTEGER, `state` INTEGER, `lang` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`wordCollectionId`) REFERENCES `word_collections`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_word_definitions_wordCollectionId` ON `word_definitions` (`wordCollectionId`)"
            )
            // The primary key is the foreign key itself, so each word_collections row has at most
            // one review status. A second insert for the same wordCollectionId breaks the key
            // instead of adding a row. An insert that leaves out intervalDays gets the default 1
            // rather than failing the NOT NULL rule.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `word_collection_review_statuses` (`wordCollectionId` TEXT NOT NULL, `state` TEXT, `nextReview` INTEGER, `requestReview` INTEGER, `updateDate` INTEGER, `intervalDays` INTEGER NOT NULL DEFAULT 1, `resultDay` TEXT, `result` TEXT, PRIMARY KEY(`wordCollectionId`), FOREIGN KEY(`wordCollectionId`) REFERENCES `word_collections`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            // The index on nextReview supports lookups and ordering by that column. NULL values
            // are allowed and are stored in the index too.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_word_collection_review_statuses_nextReview` ON `word_collection_review_statuses` (`nextReview`)"
            )
            // meaningSeconds and spellingSeconds default to 0, so an insert that gives neither
            // still meets NOT NULL. The index on day below is not unique, so any number of rows,
            // for the same or different word collections, may share one day value.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `review_days` (`id` TEXT NOT NULL, `wordCollectionId` TEXT NOT NULL, `day` TEXT NOT NULL, `addDate` INTEGER, `meaning` TEXT, `meaningDate` INTEGER, `spelling` TEXT, `spellingDate` INTEGER, `result` TEXT, `resultDate` INTEGER, `meaningSeconds` INTEGER NOT NULL DEFAULT 0, `spellingSeconds` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`), FOREIGN KEY(`wordCollectionId`) REFERENCES `word_collections`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_review_days_wordCollectionId` ON `review_days` (`wordCollectionId`)"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_review_days_day` ON `review_days` (`day`)"
            )
            // localId is an INTEGER PRIMARY KEY with AUTOINCREMENT, so SQLite assigns it when an
            // insert leaves it out and never hands out a value used earlier, even after deletes.
            // addDate is NOT NULL with no default, while day falls back to its declared default.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `review_tasks_today` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `addDate` INTEGER NOT NULL, `updateDate` INTEGER, `day` TEXT NOT NULL DEFAULT '')"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_review_tasks_today_addDate` ON `review_tasks_today` (`addDate`)"
            )
            // The unique index allows only one task row for each day value. Two inserts that both
            // leave day to its default therefore collide, and the second fails unless it uses a
            // conflict clause.
            connection.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_review_tasks_today_day` ON `review_tasks_today` (`day`)"
            )
            // This is a link table between review tasks and word collections. The composite
            // primary key lets a word appear once per task, and the two CASCADE keys remove a link
            // when either its task or its word collection is deleted. taskId refers to localId, so
            // it holds the integer SQLite gave the task row.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `review_task_today_words` (`taskId` INTEGER NOT NULL, `wordCollectionId` TEXT NOT NULL, PRIMARY KEY(`taskId`, `wordCollectionId`), FOREIGN KEY(`taskId`) REFERENCES `review_tasks_today`(`localId`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`wordCollectionId`) REFERENCES `word_collections`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_review_task_today_words_taskId` ON `review_task_today_words` (`taskId`)"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_review_task_today_words_wordCollectionId` ON `review_task_today_words` (`wordCollectionId`)"
            )
            // topics has no foreign keys and only id is required. Every other column, including
            // kind and the two autoLemma columns, may be NULL.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `topics` (`id` TEXT NOT NULL, `title` TEXT, `kind` TEXT, `rulePayload` TEXT, `autoLemmaLanguage` TEXT, `autoLemmaLemma` TEXT, `addDate` INTEGER, `updateDate` INTEGER, PRIMARY KEY(`id`))"
            )
            // Column order in this composite index matters. Lookups that filter on kind, or on
            // kind and autoLemmaLanguage, or on all three, can use it, but a lookup on
            // autoLemmaLemma alone cannot, because kind is the leading column.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_topics_kind_autoLemmaLanguage_autoLemmaLemma` ON `topics` (`kind`, `autoLemmaLanguage`, `autoLemmaLemma`)"
            )
            // A membership always names a topic, while wordCollectionId and wordCollectionPhraseId
            // are both nullable. SQLite does not check a foreign key whose value is NULL, so a row
            // may name either target, both, or neither. Deleting the topic, the word collection or
            // the phrase deletes the membership. confidence is a NOT NULL REAL with no default.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `topic_memberships` (`id` TEXT NOT NULL, `topicId` TEXT NOT NULL, `wordCollectionId` TEXT, `wordCollectionPhraseId` TEXT, `role` TEXT, `origin` TEXT, `confidence` REAL NOT NULL, `note` TEXT, `addDate` INTEGER, `updateDate` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`topicId`) REFERENCES `topics`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`wordCollectionId`) REFERENCES `word_collections`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`wordCollectionPhraseId`) REFERENCES `word_collection_phrases`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_topic_memberships_topicId` ON `topic_memberships` (`topicId`)"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_topic_memberships_wordCollectionId` ON `topic_memberships` (`wordCollectionId`)"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_topic_memberships_wordCollectionPhraseId` ON `topic_memberships` (`wordCollectionPhraseId`)"
            )
            // topic_feed_entries declares no foreign keys, so topicId, contextId and occurrenceId
            // are plain text. Deleting a topic or context does not remove matching feed entries,
            // and nothing in this schema checks that those ids exist.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `topic_feed_entries` (`id` TEXT NOT NULL, `topicId` TEXT NOT NULL, `contextId` TEXT NOT NULL, `occurrenceId` TEXT NOT NULL, `sectionRank` INTEGER NOT NULL, `itemSortDate` INTEGER, `topicSortDate` INTEGER, PRIMARY KEY(`id`))"
            )
            // The mixed ASC and DESC directions match an ordering of sectionRank ascending, then
            // topicSortDate newest first, then topicId, then itemSortDate newest first. A query
            // that sorts exactly that way can read rows in index order without a separate sort.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_topic_feed_entries_sectionRank_topicSortDate_topicId_itemSortDate` ON `topic_feed_entries` (`sectionRank` ASC, `topicSortDate` DESC, `topicId` ASC, `itemSortDate` DESC)"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_topic_feed_entries_topicId` ON `topic_feed_entries` (`topicId`)"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_topic_feed_entries_contextId` ON `topic_feed_entries` (`contextId`)"
            )
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_topic_feed_entries_occurrenceId` ON `topic_feed_entries` (`occurrenceId`)"
            )
            // enable and order are NOT NULL with no default, so every insert must set them. The
            // icon and data columns hold raw BLOBs, and there are no foreign keys or indexes.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `quick_actions` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `content` TEXT, `note` TEXT, `data` BLOB, `icon` BLOB, `enable` INTEGER NOT NULL, `order` INTEGER NOT NULL, `addDate` INTEGER, `updateDate` INTEGER, PRIMARY KEY(`id`))"
            )
            // offset is also an SQL keyword and needs the backtick quotes, and it is NOT NULL with
            // no default. itemId and sectionId are free text with no foreign key, so a bookmark
            // survives deletion of whatever it names.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `bookmarks` (`id` TEXT NOT NULL, `name` TEXT, `type` TEXT, `groupBy` TEXT, `itemId` TEXT, `sectionId` TEXT, `offset` INTEGER NOT NULL, `note` TEXT, `addDate` INTEGER, `updateDate` INTEGER, PRIMARY KEY(`id`))"
            )
            // add_word_edits uses an AUTOINCREMENT integer key like review_tasks_today and has no
            // foreign keys. Unlike word_contexts.context, its context column may be NULL.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `add_word_edits` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT, `context` TEXT, `highlightStart` INTEGER NOT NULL, `highlightLength` INTEGER NOT NULL, `note` TEXT, `source` TEXT, `sourceName` TEXT, `url` TEXT, `addDate` INTEGER, `updateDate` INTEGER)"
            )
            // The primary key is the pair (collection, recordId), so the same recordId may appear
            // once under each collection value. All six columns are NOT NULL with no defaults, so
            // every insert must give each of them.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `sync_state` (`collection` TEXT NOT NULL, `recordId` TEXT NOT NULL, `base` INTEGER NOT NULL, `pending` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, `changedAt` INTEGER NOT NULL, PRIMARY KEY(`collection`, `recordId`))"
            )
            // The index on pending lets lookups filter by that column without scanning all of
            // sync_state.
            connection.execSQL(
                "CREATE INDEX IF NOT EXISTS `index_sync_state_pending` ON `sync_state` (`pending`)"
            )
            // sync_device has an INTEGER primary key without AUTOINCREMENT, and every column is
            // NOT NULL with no default. Inserts must therefore supply id and all four other
            // values.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `sync_device` (`id` INTEGER NOT NULL, `deviceId` TEXT NOT NULL, `cursor` INTEGER NOT NULL, `changedAtFloor` INTEGER NOT NULL, `applying` INTEGER NOT NULL, PRIMARY KEY(`id`))"
            )
            // id is an INTEGER PRIMARY KEY, so it aliases the rowid and decides which row the
            // following INSERT OR REPLACE overwrites.
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // Because id 42 is the primary key, INSERT OR REPLACE leaves exactly one row no matter
            // how often createAllTables runs. The hash is a fixed literal that is not computed
            // from the statements above, so editing a CREATE statement leaves it unchanged.
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6952378e340c8be82bef89bd461bf65e')")
        }
    }

    /**
     * Compares each table's expected info with the one read from [connection] and returns
     * the first mismatch, or a valid result when all tables match.
     */
    suspend fun validateSchema(connection: SQLiteConnection): ValidationResult {
        // Each run block only scopes its locals, so every table can reuse the names _columns,
        // _foreignKeys and _indices. run is inline, so a return inside it leaves validateSchema
        // itself. The blocks run in source order, and after the first mismatch the tables after it
        // are never compared.
        run {
            // Each map key must equal the name given to its Column. A key that differs from the
            // column name would describe a column that does not line up with the CREATE statement.
            val _columns = mutableMapOf<String, TableInfo.Column>()
            // primaryKeyPosition 0 marks a column outside the key, and a positive value gives its
            // 1-based place in the key. Here id is the only key column, so it gets 1, matching
            // PRIMARY KEY(`id`).
            _columns["id"] = TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["name"] = TableInfo.Column(name = "name", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["icon"] = TableInfo.Column(name = "icon", type = "BLOB", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["location"] = TableInfo.Column(name = "location", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["description"] = TableInfo.Column(name = "description", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            // notNull mirrors the NOT NULL clauses of the CREATE statement. type is the only
            // column here besides id that is true, matching `type` TEXT NOT NULL in
            // context_sources.
            _columns["type"] = TableInfo.Column(name = "type", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["addDate"] = TableInfo.Column(name = "addDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["updateDate"] = TableInfo.Column(name = "updateDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            // context_sources declares no foreign keys or indexes, so both expected sets stay
            // empty. An index added to the table in createAllTables would also have to be added
            // here.
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            val _indices = mutableSetOf<TableInfo.Index>()
            val _infoContextSources = TableInfo("context_sources", _columns, _foreignKeys, _indices)
            // The expected TableInfo is compared with what h54.G returns for the same connection
            // and table name. != calls TableInfo's equals, so which differences count as a
            // mismatch depends entirely on that method.
            val _existingContextSources = h54.G(connection, "context_sources")
            if (_infoContextSources != _existingContextSources) {
                // The message shows the table name, the entity class name given in the string,
                // then the expected and found TableInfo text on separate lines. Both values are
                // turned into text by string concatenation.
                return ValidationResult(false, "context_sources(app.ciji.data.db.entity.ContextSourceEntity).\n Expected:\n" + _infoContextSources + "\n" + " Found:\n" + _existingContextSources)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            _columns["id"] = TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["context"] = TableInfo.Column(name = "context", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["addDate"] = TableInfo.Column(name = "addDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["updateDate"] = TableInfo.Column(name = "updateDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["contextSourceId"] = TableInfo.Column(name = "contextSourceId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            // The argument order is referenced table, delete action, update action, local columns,
            // referenced columns. Tracing it: the CREATE says ON UPDATE NO ACTION ON DELETE SET
            // NULL, and here "SET NULL" comes second and "NO ACTION" third. So the second argument
            // is the delete action.
            _foreignKeys.add(TableInfo.ForeignKey("context_sources", "SET NULL", "NO ACTION", listOf("contextSourceId"), listOf("id")))
            val _indices = mutableSetOf<TableInfo.Index>()
            // The Index arguments are name, unique flag, columns and per-column sort orders. The
            // names and columns match the two CREATE INDEX statements for word_contexts, and "ASC"
            // is given even though those statements state no direction.
            _indices.add(TableInfo.Index("index_word_contexts_addDate", false, listOf("addDate"), listOf("ASC")))
            _indices.add(TableInfo.Index("index_word_contexts_contextSourceId", false, listOf("contextSourceId"), listOf("ASC")))
            val _infoWordContexts = TableInfo("word_contexts", _columns, _foreignKeys, _indices)
            val _existingWordContexts = h54.G(connection, "word_contexts")
            // A mismatch here returns at once, so the tables after word_contexts are not checked
            // in the same call.
            if (_infoWordContexts != _existingWordContexts) {
                return ValidationResult(false, "word_contexts(app.ciji.data.db.entity.WordContextEntity).\n Expected:\n" + _infoWordContexts + "\n" + " Found:\n" + _existingWordContexts)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            _columns["id"] = TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["name"] = TableInfo.Column(name = "name", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["type"] = TableInfo.Column(name = "type", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["value"] = TableInfo.Column(name = "value", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["description"] = TableInfo.Column(name = "description", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["data"] = TableInfo.Column(name = "data", type = "BLOB", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["contextSourceId"] = TableInfo.Column(name = "contextSourceId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            // This differs from the word_contexts key only in its delete action, "CASCADE" instead
            // of "SET NULL". That matches ON DELETE CASCADE in the context_source_properties
            // statement.
            _foreignKeys.add(TableInfo.ForeignKey("context_sources", "CASCADE", "NO ACTION", listOf("contextSourceId"), listOf("id")))
            val _indices = mutableSetOf<TableInfo.Index>()
            _indices.add(TableInfo.Index("index_context_source_properties_contextSourceId", false, listOf("contextSourceId"), listOf("ASC")))
            val _infoContextSourceProperties = TableInfo("context_source_properties", _columns, _foreignKeys, _indices)
            val _existingContextSourceProperties = h54.G(connection, "context_source_properties")
            if (_infoContextSourceProperties != _existingContextSourceProperties) {
                return ValidationResult(false, "context_source_properties(app.ciji.data.db.entity.ContextSourcePropertyEntity).\n Expected:\n" + _infoContextSourceProperties + "\n" + " Found:\n" + _existingContextSourceProperties)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            _columns["id"] = TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["name"] = TableInfo.Column(name = "name", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["type"] = TableInfo.Column(name = "type", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["value"] = TableInfo.Column(name = "value", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["description"] = TableInfo.Column(name = "description", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["data"] = TableInfo.Column(name = "data", type = "BLOB", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["wordContextId"] = TableInfo.Column(name = "wordContextId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            // The expected key points at word_contexts(id) with CASCADE on delete and NO ACTION on
            // update, matching the CREATE for word_context_source_properties.
            _foreignKeys.add(TableInfo.ForeignKey("word_contexts", "CASCADE", "NO ACTION", listOf("wordContextId"), listOf("id")))
            val _indices = mutableSetOf<TableInfo.Index>()
            _indices.add(TableInfo.Index("index_word_context_source_properties_wordContextId", false, listOf("wordContextId"), listOf("ASC")))
            val _infoWordContextSourceProperties = TableInfo("word_context_source_properties", _columns, _foreignKeys, _indices)
            val _existingWordContextSourceProperties = h54.G(connection, "word_context_source_properties")
            if (_infoWordContextSourceProperties != _existingWordContextSourceProperties) {
                return ValidationResult(false, "word_context_source_properties(app.ciji.data.db.entity.WordContextSourcePropertyEntity).\n Expected:\n" + _infoWordContextSourceProperties + "\n" + " Found:\n" + _existingWordContextSourceProperties)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            _columns["id"] = TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["word"] = TableInfo.Column(name = "word", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["highlightStart"] = TableInfo.Column(name = "highlightStart", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["highlightLength"] = TableInfo.Column(name = "highlightLength", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["note"] = TableInfo.Column(name = "note", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["addDate"] = TableInfo.Column(name = "addDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["updateDate"] = TableInfo.Column(name = "updateDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["wordContextId"] = TableInfo.Column(name = "wordContextId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            // userReviewIntervalDays is expected nullable, while highlightStart and
            // highlightLength are expected NOT NULL, as in the CREATE for word_collections.
            _columns["userReviewIntervalDays"] = TableInfo.Column(name = "userReviewIntervalDays", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            _foreignKeys.add(TableInfo.ForeignKey("word_contexts", "CASCADE", "NO ACTION", listOf("wordContextId"), listOf("id")))
            val _indices = mutableSetOf<TableInfo.Index>()
            _indices.add(TableInfo.Index("index_word_collections_wordContextId", false, listOf("wordContextId"), listOf("ASC")))
            val _infoWordCollections = TableInfo("word_collections", _columns, _foreignKeys, _indices)
            val _existingWordCollections = h54.G(connection, "word_collections")
            if (_infoWordCollections != _existingWordCollections) {
                return ValidationResult(false, "word_collections(app.ciji.data.db.entity.WordCollectionEntity).\n Expected:\n" + _infoWordCollections + "\n" + " Found:\n" + _existingWordCollections)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            _columns["id"] = TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["word"] = TableInfo.Column(name = "word", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["highlightStart"] = TableInfo.Column(name = "highlightStart", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["highlightLength"] = TableInfo.Column(name = "highlightLength", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["note"] = TableInfo.Column(name = "note", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["addDate"] = TableInfo.Column(name = "addDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["updateDate"] = TableInfo.Column(name = "updateDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["wordCollectionId"] = TableInfo.Column(name = "wordCollectionId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            // The phrases table's single expected foreign key refers to word_collections(id)
            // through wordCollectionId.
            _foreignKeys.add(TableInfo.ForeignKey("word_collections", "CASCADE", "NO ACTION", listOf("wordCollectionId"), listOf("id")))
            val _indices = mutableSetOf<TableInfo.Index>()
            _indices.add(TableInfo.Index("index_word_collection_phrases_wordCollectionId", false, listOf("wordCollectionId"), listOf("ASC")))
            val _infoWordCollectionPhrases = TableInfo("word_collection_phrases", _columns, _foreignKeys, _indices)
            val _existingWordCollectionPhrases = h54.G(connection, "word_collection_phrases")
            if (_infoWordCollectionPhrases != _existingWordCollectionPhrases) {
                return ValidationResult(false, "word_collection_phrases(app.ciji.data.db.entity.WordCollectionPhraseEntity).\n Expected:\n" + _infoWordCollectionPhrases + "\n" + " Found:\n" + _existingWordCollectionPhrases)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            _columns["id"] = TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["word"] = TableInfo.Column(name = "word", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["vendor"] = TableInfo.Column(name = "vendor", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["category"] = TableInfo.Column(name = "category", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["definition"] = TableInfo.Column(name = "definition", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["phonetic"] = TableInfo.Column(name = "phonetic", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["phoneticUK"] = TableInfo.Column(name = "phoneticUK", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["phoneticUS"] = TableInfo.Column(name = "phoneticUS", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["updateDate"] = TableInfo.Column(name = "updateDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["wordCollectionId"] = TableInfo.Column(name = "wordCollectionId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            // The expected column name is the bare word order. The backticks belong only to the
            // SQL text, not to the name.
            _columns["order"] = TableInfo.Column(name = "order", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["state"] = TableInfo.Column(name = "state", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["lang"] = TableInfo.Column(name = "lang", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            _foreignKeys.add(TableInfo.ForeignKey("word_collections", "CASCADE", "NO ACTION", listOf("wordCollectionId"), listOf("id")))
            val _indices = mutableSetOf<TableInfo.Index>()
            _indices.add(TableInfo.Index("index_word_definitions_wordCollectionId", false, listOf("wordCollectionId"), listOf("ASC")))
            val _infoWordDefinitions = TableInfo("word_definitions", _columns, _foreignKeys, _indices)
            val _existingWordDefinitions = h54.G(connection, "word_definitions")
            if (_infoWordDefinitions != _existingWordDefinitions) {
                return ValidationResult(false, "word_definitions(app.ciji.data.db.entity.WordDefinitionEntity).\n Expected:\n" + _infoWordDefinitions + "\n" + " Found:\n" + _existingWordDefinitions)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            // wordCollectionId is both primary key position 1 and the foreign-key column, matching
            // PRIMARY KEY(`wordCollectionId`) in the CREATE statement.
            _columns["wordCollectionId"] = TableInfo.Column(name = "wordCollectionId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["state"] = TableInfo.Column(name = "state", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["nextReview"] = TableInfo.Column(name = "nextReview", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["requestReview"] = TableInfo.Column(name = "requestReview", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["updateDate"] = TableInfo.Column(name = "updateDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            // defaultValue holds the default as the SQL text of the CREATE statement, "1" for
            // DEFAULT 1. Columns without a DEFAULT clause use null.
            _columns["intervalDays"] = TableInfo.Column(name = "intervalDays", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "1", createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["resultDay"] = TableInfo.Column(name = "resultDay", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["result"] = TableInfo.Column(name = "result", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            _foreignKeys.add(TableInfo.ForeignKey("word_collections", "CASCADE", "NO ACTION", listOf("wordCollectionId"), listOf("id")))
            val _indices = mutableSetOf<TableInfo.Index>()
            _indices.add(TableInfo.Index("index_word_collection_review_statuses_nextReview", false, listOf("nextReview"), listOf("ASC")))
            val _infoWordCollectionReviewStatuses = TableInfo("word_collection_review_statuses", _columns, _foreignKeys, _indices)
            val _existingWordCollectionReviewStatuses = h54.G(connection, "word_collection_review_statuses")
            if (_infoWordCollectionReviewStatuses != _existingWordCollectionReviewStatuses) {
                return ValidationResult(false, "word_collection_review_statuses(app.ciji.data.db.entity.WordCollectionReviewStatusEntity).\n Expected:\n" + _infoWordCollectionReviewStatuses + "\n" + " Found:\n" + _existingWordCollectionReviewStatuses)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            _columns["id"] = TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["wordCollectionId"] = TableInfo.Column(name = "wordCollectionId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["day"] = TableInfo.Column(name = "day", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["addDate"] = TableInfo.Column(name = "addDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["meaning"] = TableInfo.Column(name = "meaning", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["meaningDate"] = TableInfo.Column(name = "meaningDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["spelling"] = TableInfo.Column(name = "spelling", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["spellingDate"] = TableInfo.Column(name = "spellingDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["result"] = TableInfo.Column(name = "result", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["resultDate"] = TableInfo.Column(name = "resultDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            // Both seconds columns expect the text "0", matching DEFAULT 0 in the review_days
            // statement.
            _columns["meaningSeconds"] = TableInfo.Column(name = "meaningSeconds", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "0", createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["spellingSeconds"] = TableInfo.Column(name = "spellingSeconds", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = "0", createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            _foreignKeys.add(TableInfo.ForeignKey("word_collections", "CASCADE", "NO ACTION", listOf("wordCollectionId"), listOf("id")))
            val _indices = mutableSetOf<TableInfo.Index>()
            _indices.add(TableInfo.Index("index_review_days_wordCollectionId", false, listOf("wordCollectionId"), listOf("ASC")))
            // review_days expects two separate single-column indexes, both marked not unique,
            // matching the two CREATE INDEX statements.
            _indices.add(TableInfo.Index("index_review_days_day", false, listOf("day"), listOf("ASC")))
            val _infoReviewDays = TableInfo("review_days", _columns, _foreignKeys, _indices)
            val _existingReviewDays = h54.G(connection, "review_days")
            if (_infoReviewDays != _existingReviewDays) {
                return ValidationResult(false, "review_days(app.ciji.data.db.entity.ReviewDayEntity).\n Expected:\n" + _infoReviewDays + "\n" + " Found:\n" + _existingReviewDays)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            // localId is expected as an INTEGER NOT NULL key column. None of the Column arguments
            // records AUTOINCREMENT, so that keyword is not part of what this block describes.
            _columns["localId"] = TableInfo.Column(name = "localId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["addDate"] = TableInfo.Column(name = "addDate", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["updateDate"] = TableInfo.Column(name = "updateDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            // The expected default is the three-character text of the SQL literal, including both
            // quote marks, as written after DEFAULT in the CREATE.
            _columns["day"] = TableInfo.Column(name = "day", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = "''", createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            val _indices = mutableSetOf<TableInfo.Index>()
            _indices.add(TableInfo.Index("index_review_tasks_today_addDate", false, listOf("addDate"), listOf("ASC")))
            // true is the unique flag, matching CREATE UNIQUE INDEX for day, while the addDate
            // index above passes false.
            _indices.add(TableInfo.Index("index_review_tasks_today_day", true, listOf("day"), listOf("ASC")))
            val _infoReviewTasksToday = TableInfo("review_tasks_today", _columns, _foreignKeys, _indices)
            val _existingReviewTasksToday = h54.G(connection, "review_tasks_today")
            if (_infoReviewTasksToday != _existingReviewTasksToday) {
                return ValidationResult(false, "review_tasks_today(app.ciji.data.db.entity.ReviewTaskTodayEntity).\n Expected:\n" + _infoReviewTasksToday + "\n" + " Found:\n" + _existingReviewTasksToday)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            _columns["taskId"] = TableInfo.Column(name = "taskId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            // The positions 1 and 2 follow the order in PRIMARY KEY(`taskId`, `wordCollectionId`).
            // Swapping them would describe a key in the other column order.
            _columns["wordCollectionId"] = TableInfo.Column(name = "wordCollectionId", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            // This is the only expected foreign key whose referenced column is not id. taskId
            // refers to review_tasks_today.localId.
            _foreignKeys.add(TableInfo.ForeignKey("review_tasks_today", "CASCADE", "NO ACTION", listOf("taskId"), listOf("localId")))
            _foreignKeys.add(TableInfo.ForeignKey("word_collections", "CASCADE", "NO ACTION", listOf("wordCollectionId"), listOf("id")))
            val _indices = mutableSetOf<TableInfo.Index>()
            _indices.add(TableInfo.Index("index_review_task_today_words_taskId", false, listOf("taskId"), listOf("ASC")))
            _indices.add(TableInfo.Index("index_review_task_today_words_wordCollectionId", false, listOf("wordCollectionId"), listOf("ASC")))
            val _infoReviewTaskTodayWords = TableInfo("review_task_today_words", _columns, _foreignKeys, _indices)
            val _existingReviewTaskTodayWords = h54.G(connection, "review_task_today_words")
            if (_infoReviewTaskTodayWords != _existingReviewTaskTodayWords) {
                return ValidationResult(false, "review_task_today_words(app.ciji.data.db.entity.ReviewTaskTodayWordEntity).\n Expected:\n" + _infoReviewTaskTodayWords + "\n" + " Found:\n" + _existingReviewTaskTodayWords)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            _columns["id"] = TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["title"] = TableInfo.Column(name = "title", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["kind"] = TableInfo.Column(name = "kind", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["rulePayload"] = TableInfo.Column(name = "rulePayload", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["autoLemmaLanguage"] = TableInfo.Column(name = "autoLemmaLanguage", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["autoLemmaLemma"] = TableInfo.Column(name = "autoLemmaLemma", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["addDate"] = TableInfo.Column(name = "addDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["updateDate"] = TableInfo.Column(name = "updateDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            val _indices = mutableSetOf<TableInfo.Index>()
            // A composite index lists its columns in key order with one direction per column, so
            // both lists must have the same length and order as the CREATE INDEX statement.
            _indices.add(TableInfo.Index("index_topics_kind_autoLemmaLanguage_autoLemmaLemma", false, listOf("kind", "autoLemmaLanguage", "autoLemmaLemma"), listOf("ASC", "ASC", "ASC")))
            val _infoTopics = TableInfo("topics", _columns, _foreignKeys, _indices)
            val _existingTopics = h54.G(connection, "topics")
            if (_infoTopics != _existingTopics) {
                return ValidationResult(false, "topics(app.ciji.data.db.entity.TopicEntity).\n Expected:\n" + _infoTopics + "\n" + " Found:\n" + _existingTopics)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            _columns["id"] = TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["topicId"] = TableInfo.Column(name = "topicId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["wordCollectionId"] = TableInfo.Column(name = "wordCollectionId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["wordCollectionPhraseId"] = TableInfo.Column(name = "wordCollectionPhraseId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["role"] = TableInfo.Column(name = "role", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["origin"] = TableInfo.Column(name = "origin", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            // confidence is the only REAL column in the schema, and it is expected NOT NULL with
            // no default.
            _columns["confidence"] = TableInfo.Column(name = "confidence", type = "REAL", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["note"] = TableInfo.Column(name = "note", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["addDate"] = TableInfo.Column(name = "addDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["updateDate"] = TableInfo.Column(name = "updateDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            _foreignKeys.add(TableInfo.ForeignKey("topics", "CASCADE", "NO ACTION", listOf("topicId"), listOf("id")))
            _foreignKeys.add(TableInfo.ForeignKey("word_collections", "CASCADE", "NO ACTION", listOf("wordCollectionId"), listOf("id")))
            // topic_memberships expects three foreign keys, and each one must match a FOREIGN KEY
            // clause in its CREATE statement in table, actions and columns.
            _foreignKeys.add(TableInfo.ForeignKey("word_collection_phrases", "CASCADE", "NO ACTION", listOf("wordCollectionPhraseId"), listOf("id")))
            val _indices = mutableSetOf<TableInfo.Index>()
            _indices.add(TableInfo.Index("index_topic_memberships_topicId", false, listOf("topicId"), listOf("ASC")))
            _indices.add(TableInfo.Index("index_topic_memberships_wordCollectionId", false, listOf("wordCollectionId"), listOf("ASC")))
            _indices.add(TableInfo.Index("index_topic_memberships_wordCollectionPhraseId", false, listOf("wordCollectionPhraseId"), listOf("ASC")))
            val _infoTopicMemberships = TableInfo("topic_memberships", _columns, _foreignKeys, _indices)
            val _existingTopicMemberships = h54.G(connection, "topic_memberships")
            if (_infoTopicMemberships != _existingTopicMemberships) {
                return ValidationResult(false, "topic_memberships(app.ciji.data.db.entity.TopicMembershipEntity).\n Expected:\n" + _infoTopicMemberships + "\n" + " Found:\n" + _existingTopicMemberships)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            _columns["id"] = TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["topicId"] = TableInfo.Column(name = "topicId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["contextId"] = TableInfo.Column(name = "contextId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["occurrenceId"] = TableInfo.Column(name = "occurrenceId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["sectionRank"] = TableInfo.Column(name = "sectionRank", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["itemSortDate"] = TableInfo.Column(name = "itemSortDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["topicSortDate"] = TableInfo.Column(name = "topicSortDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            val _indices = mutableSetOf<TableInfo.Index>()
            // Column i of the list pairs with direction i of the orders. For example,
            // topicSortDate is second and gets "DESC", matching `topicSortDate` DESC in the CREATE
            // statement.
            _indices.add(TableInfo.Index("index_topic_feed_entries_sectionRank_topicSortDate_topicId_itemSortDate", false, listOf("sectionRank", "topicSortDate", "topicId", "itemSortDate"), listOf("ASC", "DESC", "ASC", "DESC")))
            _indices.add(TableInfo.Index("index_topic_feed_entries_topicId", false, listOf("topicId"), listOf("ASC")))
            _indices.add(TableInfo.Index("index_topic_feed_entries_contextId", false, listOf("contextId"), listOf("ASC")))
            _indices.add(TableInfo.Index("index_topic_feed_entries_occurrenceId", false, listOf("occurrenceId"), listOf("ASC")))
            val _infoTopicFeedEntries = TableInfo("topic_feed_entries", _columns, _foreignKeys, _indices)
            val _existingTopicFeedEntries = h54.G(connection, "topic_feed_entries")
            if (_infoTopicFeedEntries != _existingTopicFeedEntries) {
                return ValidationResult(false, "topic_feed_entries(app.ciji.data.db.entity.TopicFeedEntryEntity).\n Expected:\n" + _infoTopicFeedEntries + "\n" + " Found:\n" + _existingTopicFeedEntries)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            _columns["id"] = TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["name"] = TableInfo.Column(name = "name", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["type"] = TableInfo.Column(name = "type", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["content"] = TableInfo.Column(name = "content", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["note"] = TableInfo.Column(name = "note", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["data"] = TableInfo.Column(name = "data", type = "BLOB", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["icon"] = TableInfo.Column(name = "icon", type = "BLOB", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["enable"] = TableInfo.Column(name = "enable", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            // order is NOT NULL here, unlike the nullable order column of word_definitions,
            // matching the two CREATE statements.
            _columns["order"] = TableInfo.Column(name = "order", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["addDate"] = TableInfo.Column(name = "addDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["updateDate"] = TableInfo.Column(name = "updateDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            val _indices = mutableSetOf<TableInfo.Index>()
            val _infoQuickActions = TableInfo("quick_actions", _columns, _foreignKeys, _indices)
            val _existingQuickActions = h54.G(connection, "quick_actions")
            if (_infoQuickActions != _existingQuickActions) {
                return ValidationResult(false, "quick_actions(app.ciji.data.db.entity.QuickActionEntity).\n Expected:\n" + _infoQuickActions + "\n" + " Found:\n" + _existingQuickActions)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            _columns["id"] = TableInfo.Column(name = "id", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["name"] = TableInfo.Column(name = "name", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["type"] = TableInfo.Column(name = "type", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["groupBy"] = TableInfo.Column(name = "groupBy", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["itemId"] = TableInfo.Column(name = "itemId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["sectionId"] = TableInfo.Column(name = "sectionId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            // offset is expected as a NOT NULL INTEGER, matching the bookmarks statement.
            _columns["offset"] = TableInfo.Column(name = "offset", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["note"] = TableInfo.Column(name = "note", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["addDate"] = TableInfo.Column(name = "addDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["updateDate"] = TableInfo.Column(name = "updateDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            val _indices = mutableSetOf<TableInfo.Index>()
            val _infoBookmarks = TableInfo("bookmarks", _columns, _foreignKeys, _indices)
            val _existingBookmarks = h54.G(connection, "bookmarks")
            if (_infoBookmarks != _existingBookmarks) {
                return ValidationResult(false, "bookmarks(app.ciji.data.db.entity.BookmarkEntity).\n Expected:\n" + _infoBookmarks + "\n" + " Found:\n" + _existingBookmarks)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            // As in review_tasks_today, the AUTOINCREMENT key is described only by type, NOT NULL
            // and key position 1.
            _columns["localId"] = TableInfo.Column(name = "localId", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["word"] = TableInfo.Column(name = "word", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["context"] = TableInfo.Column(name = "context", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["highlightStart"] = TableInfo.Column(name = "highlightStart", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["highlightLength"] = TableInfo.Column(name = "highlightLength", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["note"] = TableInfo.Column(name = "note", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["source"] = TableInfo.Column(name = "source", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["sourceName"] = TableInfo.Column(name = "sourceName", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["url"] = TableInfo.Column(name = "url", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["addDate"] = TableInfo.Column(name = "addDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["updateDate"] = TableInfo.Column(name = "updateDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            val _indices = mutableSetOf<TableInfo.Index>()
            val _infoAddWordEdits = TableInfo("add_word_edits", _columns, _foreignKeys, _indices)
            val _existingAddWordEdits = h54.G(connection, "add_word_edits")
            if (_infoAddWordEdits != _existingAddWordEdits) {
                return ValidationResult(false, "add_word_edits(app.ciji.data.db.entity.AddWordEditEntity).\n Expected:\n" + _infoAddWordEdits + "\n" + " Found:\n" + _existingAddWordEdits)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            _columns["collection"] = TableInfo.Column(name = "collection", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            // recordId gets key position 2 because it follows collection in PRIMARY
            // KEY(`collection`, `recordId`).
            _columns["recordId"] = TableInfo.Column(name = "recordId", type = "TEXT", notNull = true, primaryKeyPosition = 2, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["base"] = TableInfo.Column(name = "base", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["pending"] = TableInfo.Column(name = "pending", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["deleted"] = TableInfo.Column(name = "deleted", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["changedAt"] = TableInfo.Column(name = "changedAt", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            val _indices = mutableSetOf<TableInfo.Index>()
            _indices.add(TableInfo.Index("index_sync_state_pending", false, listOf("pending"), listOf("ASC")))
            val _infoSyncState = TableInfo("sync_state", _columns, _foreignKeys, _indices)
            val _existingSyncState = h54.G(connection, "sync_state")
            if (_infoSyncState != _existingSyncState) {
                return ValidationResult(false, "sync_state(app.ciji.data.db.entity.SyncStateEntity).\n Expected:\n" + _infoSyncState + "\n" + " Found:\n" + _existingSyncState)
            }
        }
        run {
            val _columns = mutableMapOf<String, TableInfo.Column>()
            // sync_device's id is expected as the only key column. Its other four columns are all
            // NOT NULL with no defaults.
            _columns["id"] = TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["deviceId"] = TableInfo.Column(name = "deviceId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["cursor"] = TableInfo.Column(name = "cursor", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["changedAtFloor"] = TableInfo.Column(name = "changedAtFloor", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            _columns["applying"] = TableInfo.Column(name = "applying", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY)
            val _foreignKeys = mutableSetOf<TableInfo.ForeignKey>()
            val _indices = mutableSetOf<TableInfo.Index>()
            val _infoSyncDevice = TableInfo("sync_device", _columns, _foreignKeys, _indices)
            val _existingSyncDevice = h54.G(connection, "sync_device")
            if (_infoSyncDevice != _existingSyncDevice) {
                return ValidationResult(false, "sync_device(app.ciji.data.db.entity.SyncDeviceEntity).\n Expected:\n" + _infoSyncDevice + "\n" + " Found:\n" + _existingSyncDevice)
            }
        }
        // This point is reached only when the last comparison, for sync_device, did not return,
        // and every table before it matched as well. The success result carries no message.
        return ValidationResult(true, null)
    }
}
