/*
 * Builds a full backup snapshot of the app's stored learning data and turns it into an encoded
 * string. collectBackup reads every table it covers through the DAOs and repository on
 * AppDatabase, maps each row into a matching backup record, and bundles them into one ImportParams
 * batch wrapped in an ExportResult. exportBackup runs that collection and hands only the batch to
 * BackupCodec. Links that the database keeps as a foreign key on the child row are turned into id
 * lists on the parent records before mapping. The companion holds the pattern for naming backup
 * files.
 */
package unnamed

import app.ciji.data.db.AppDatabase
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Holds no mutable state of its own: every call reads the database afresh, so two exports reflect
 * whatever is stored at the moment each one runs.
 */
class BackupExporter(
    private val database: AppDatabase,
) {
    /**
     * Copied into the appVersion field of every batch this class builds, so all of its exports
     * carry the same value.
     */
    val appVersion: String = "0.1.0"

    /**
     * The timestamp comes from the caller rather than from a clock read here, so the caller
     * decides the export time and can reuse the same instant when naming the file.
     */
    suspend fun exportBackup(exportedAtUtc: Instant): String {
        val exportResult = collectBackup(exportedAtUtc)
        // Only the batch inside the result is encoded; the ExportResult wrapper itself does not
        // appear in the returned string.
        return BackupCodec.encode(exportResult.value)
    }

    /**
     * All reads finish before any mapping starts, so each index map below is built over a complete
     * list, and each exported section keeps the row order its query returned.
     */
    suspend fun collectBackup(exportedAtUtc: Instant): ExportResult {
        val importedPacks = database.importedPackDao.getAll()
        // Packs are gathered into their own list so that emptiness can be tested later: an empty
        // table becomes null in importedPacks, while the other sections stay as lists that may be
        // empty.
        val packs = mutableListOf<ImportedPackBackup>().apply {
            importedPacks.mapTo(this) { pack ->
                ImportedPackBackup(
                    id = pack.id,
                    revisionId = pack.revisionId,
                    hash = pack.hash,
                    title = pack.title,
                    publisherName = pack.publisherName,
                    targetLevel = pack.targetLevel,
                    wordCount = pack.wordCount,
                    sessionCount = pack.sessionCount,
                    isPublic = pack.isPublic,
                    isSelected = pack.isSelected,
                    installedAtUtc = pack.installedAtUtc,
                    lastMetadataCheckAtUtc = pack.lastMetadataCheckAtUtc,
                )
            }
        }
        // Each value read here is used directly as a list by the map, filter and groupBy calls
        // below, including the ones fetched through the methods whose names start with observe.
        val tasks = database.todayTaskDao.getAll()
        val contexts = database.wordContextRepository.getAll()
        val items = database.reviewPlanDao.getItems()
        val collections = database.reviewPlanDao.getCollections()
        val definitions = database.reviewPlanDao.getDefinitions()
        val collectionDefinitions = database.todayTaskDao.getCollectionDefinitions()
        val phraseOverrides = database.wordContextRepository.observePhraseOverrides()
        val wordStates = database.planDao.observeWordStates()
        val reviewDays = database.planDao.getReviewDays()
        val generatedPlanDays = database.planDao.observeGeneratedReviewDays()
        val generatedPlanInsertions = database.planDao.observeGeneratedReviewPlanInsertions()
        val topics = database.wordCollectionDao.getTopics()
        val topicMemberships = database.wordCollectionDao.getTopicMemberships()
        val quickActions = database.reviewStateDao.getQuickActions()
        val bookmarks = database.reviewStateDao.observeBookmarks()
        val addWordEdits = database.reviewStateDao.observeWordEdits()
        // Inverts the context-to-task link. Only contexts with a taskId contribute, and each task
        // gets the distinct ids of its contexts in the order they appear. For example, contexts c1
        // (task t1), c2 (task t1) and c3 (no task) give {t1: [c1, c2]}. A task with no contexts
        // has no key, so its contextIds lookup below yields null rather than an empty list.
        val contextIdsByTaskId = contexts
            .filter { it.taskId != null }
            .groupBy({ it.taskId }, { it.id })
            .mapValues { (_, value) -> value.distinct().takeIf { it.isNotEmpty() } }
        // Applies the same inversion to items, keyed by contextId, to fill itemIds on each
        // context. This map has no null filter, so if contextId can be null, those items sit under
        // a null key that no context id will look up.
        val itemsByContextId = items.groupBy({ it.contextId }, { it.id })
            .mapValues { (_, value) -> value.distinct().takeIf { it.isNotEmpty() } }
        // Gives each item the distinct ids of the definitions that point at it. An item with no
        // definitions gets null for definitionIds.
        val definitionsByItemId = definitions.groupBy({ it.itemId }, { it.id })
            .mapValues { (_, value) -> value.distinct().takeIf { it.isNotEmpty() } }
        // Gives each item the distinct ids of the collections that point at it. An item with no
        // collections gets null for collectionIds.
        val collectionsByItemId = collections.groupBy({ it.itemId }, { it.id })
            .mapValues { (_, value) -> value.distinct().takeIf { it.isNotEmpty() } }
        // Groups the insertion values themselves, not ids, under their generated day. distinct
        // drops repeated equal insertions, so a day that lists the same insertion twice exports it
        // once.
        val insertionsByGeneratedDayId = generatedPlanInsertions
            .groupBy({ it.generatedDayId }, { it.insertion })
            .mapValues { (_, value) -> value.distinct().takeIf { it.isNotEmpty() } }

        // Assembles the batch. Every parent record takes its child list from the maps above by its
        // own id, so a parent without children gets null there, never an empty list. The child
        // rows are still exported in their own sections with their parent id, so each link appears
        // from both sides.
        val exportBatch = ImportParams(
            contexts = contexts.map { context ->
                WordContextBackup(
                    id = context.id,
                    collectedWordKey = context.collectedWordKey,
                    lookupWordKey = context.lookupWordKey,
                    word = context.word,
                    taskId = context.taskId,
                    itemIds = itemsByContextId[context.id],
                    publicPackId = context.publicPackId,
                    publicSessionId = context.publicSessionId,
                    createdAtUtc = context.createdAtUtc,
                )
            },
            tasks = tasks.map { task ->
                TaskBackup(
                    id = task.id,
                    collectedWordKey = task.collectedWordKey,
                    type = task.type,
                    phase = task.phase,
                    pack = task.pack,
                    scheduledDate = task.scheduledDate,
                    isCompleted = task.isCompleted,
                    completedAtUtc = task.completedAtUtc,
                    contextIds = contextIdsByTaskId[task.id],
                    lookupWordKey = task.lookupWordKey,
                )
            },
            items = items.map { item ->
                ItemBackup(
                    id = item.id,
                    collectedWordKey = item.collectedWordKey,
                    lookupWordKey = item.lookupWordKey,
                    word = item.word,
                    createdAtUtc = item.createdAtUtc,
                    deckProgressId = item.deckProgressId,
                    srsItemId = item.srsItemId,
                    contextId = item.contextId,
                    definitionIds = definitionsByItemId[item.id],
                    collectionIds = collectionsByItemId[item.id],
                )
            },
            collections = collections.map { collection ->
                CollectionBackup(
                    id = collection.id,
                    lookupWordKey = collection.lookupWordKey,
                    lookupWord = collection.lookupWord,
                    deckId = collection.deckId,
                    deckCode = collection.deckCode,
                    deckTitle = collection.deckTitle,
                    archiveId = collection.archiveId,
                    itemId = collection.itemId,
                )
            },
            definitions = definitions.map { definition ->
                DefinitionBackup(
                    id = definition.id,
                    lookupWordKey = definition.lookupWordKey,
                    lookupWord = definition.lookupWord,
                    editionId = definition.editionId,
                    editionVersion = definition.editionVersion,
                    languageCode = definition.languageCode,
                    senseKey = definition.senseKey,
                    headword = definition.headword,
                    polyphoneIndex = definition.polyphoneIndex,
                    itemId = definition.itemId,
                    definitionPath = definition.definitionPath,
                    definitionText = definition.definitionText,
                    sourceOrdinal = definition.sourceOrdinal,
                )
            },
            deviceId = 3,
            appVersion = appVersion,
            exportedAtUtc = exportedAtUtc,
            importedPacks = packs.takeIf { it.isNotEmpty() },
            collectionDefinitions = collectionDefinitions.map { entry ->
                CollectionDefinitionBackup(
                    contextId = entry.contextId,
                    lookupWordKey = entry.lookupWordKey,
                    word = entry.word,
                    senseKey = entry.senseKey,
                    definitionText = entry.definitionText,
                    sourceOrdinal = entry.sourceOrdinal,
                    createdAtUtc = entry.createdAtUtc,
                )
            },
            wordStates = wordStates.map { state ->
                WordStateBackup(
                    collectedWordKey = state.collectedWordKey,
                    lookupWordKey = state.lookupWordKey,
                    learningPhase = state.learningPhase,
                    reviewCursor = state.reviewCursor,
                    firstReviewedAtUtc = state.firstReviewedAtUtc,
                    firstReviewRating = state.firstReviewRating,
                    srsItemId = state.srsItemId,
                    selectedReviewContextId = state.selectedReviewContextId,
                    selectionUpdatedAtDay = state.selectionUpdatedAtDay,
                    firstReviewContextId = state.firstReviewContextId,
                    lastReviewRating = state.lastReviewRating,
                    archivedAtUtc = state.archivedAtUtc,
                    archiveReason = state.archiveReason,
                )
            },
            reviewDays = reviewDays.map { day ->
                ReviewDayBackup(
                    collectedWordKey = day.collectedWordKey,
                    deckCode = day.deckCode,
                    lookupWordKey = day.lookupWordKey,
                    word = day.word,
                    phase = day.phase,
                    ordinal = day.ordinal,
                    taskId = day.taskId,
                    source = day.source,
                    discoveredAtDay = day.discoveredAtDay,
                    scheduledDate = day.scheduledDate,
                    acknowledgedAtUtc = day.acknowledgedAtUtc,
                    completedAtUtc = day.completedAtUtc,
                    generatedBecause = day.generatedBecause,
                )
            },
            // Only generated days that still have at least one insertion are exported.
            generatedTasks = generatedPlanDays
                .filter { generatedPlanTask -> !insertionsByGeneratedDayId[generatedPlanTask.id].isNullOrEmpty() }
                .map { generatedPlanTask ->
                    GeneratedTaskBackup(
                        collectedWordKey = generatedPlanTask.collectedWordKey,
                        reviewTaskId = generatedPlanTask.reviewTaskId,
                        phaseInsertions = insertionsByGeneratedDayId[generatedPlanTask.id],
                        shelfStatus = generatedPlanTask.shelfStatus,
                    )
                },
            topics = topics.map { topic ->
                TopicBackup(
                    id = topic.id,
                    localId = topic.localId,
                    title = topic.title,
                    databaseId = topic.databaseId,
                    shareRef = topic.shareRef,
                    shareUrl = topic.shareUrl,
                    displayLetter = topic.displayLetter,
                    displayNumberLabel = topic.displayNumberLabel,
                    createdAtUtc = topic.createdAtUtc,
                )
            },
            topicMemberships = topicMemberships.map { membership ->
                TopicMembershipBackup(
                    id = membership.id,
                    topicLocalId = membership.topicLocalId,
                    contextId = membership.contextId,
                    archiveId = membership.archiveId,
                    sessionId = membership.sessionId,
                    wordLabel = membership.wordLabel,
                    collectedWordKey = membership.collectedWordKey,
                    lookupWordKey = membership.lookupWordKey,
                    phrase = membership.phrase,
                    addedAtUtc = membership.addedAtUtc,
                )
            },
            quickActions = quickActions.map { quickAction ->
                QuickActionBackup(
                    id = quickAction.id,
                    ordinal = quickAction.ordinal,
                    title = quickAction.title,
                    targetPage = quickAction.targetPage,
                    refId = quickAction.refId,
                    databaseArchiveId = quickAction.databaseArchiveId,
                    databaseSessionId = quickAction.databaseSessionId,
                    iconSeed = quickAction.iconSeed,
                    localId = quickAction.localId,
                    currentDashboardLayoutId = quickAction.currentDashboardLayoutId,
                    dashboardItemId = quickAction.dashboardItemId,
                )
            },
            bookmarks = bookmarks.map { bookmark ->
                BookmarkBackup(
                    collectedWordKey = bookmark.collectedWordKey,
                    targetId = bookmark.targetId,
                    lookupWordKey = bookmark.lookupWordKey,
                    headword = bookmark.headword,
                    partOfSpeech = bookmark.partOfSpeech,
                    definitionText = bookmark.definitionText,
                    phoneticUs = bookmark.phoneticUs,
                    phoneticUk = bookmark.phoneticUk,
                    lemmaExamples = bookmark.lemmaExamples,
                    bookmarkedAtUtc = bookmark.bookmarkedAtUtc,
                )
            },
            phraseOverrides = phraseOverrides.map { override ->
                PhraseOverrideBackup(
                    collectedWordKey = override.collectedWordKey,
                    lookupWordKey = override.lookupWordKey,
                    phraseText = override.phraseText,
                    translationText = override.translationText,
                    chineseText = override.chineseText,
                    notesText = override.notesText,
                    createdAtUtc = override.createdAtUtc,
                )
            },
            addWordEdits = addWordEdits.map { edit ->
                AddWordEditBackup(
                    originalWord = edit.originalWord,
                    headword = edit.headword,
                    partOfSpeech = edit.partOfSpeech,
                    definitionText = edit.definitionText,
                    phoneticUs = edit.phoneticUs,
                    phoneticUk = edit.phoneticUk,
                    lemmaExamples = edit.lemmaExamples,
                    sourceWordKey = edit.sourceWordKey,
                    targetId = edit.targetId,
                    editedAtUtc = edit.editedAtUtc,
                )
            },
        )
        // Logs only four of the section sizes. The "words" figure is the number of item rows, not
        // distinct words.
        Logger.logInfo("export batch v3: ${exportBatch.items.size} words, ${exportBatch.contexts.size} contexts, ${exportBatch.reviewDays.size} review days, ${exportBatch.topics.size} topics")
        // The batch goes back unchanged inside the wrapper. exportBackup unwraps it through value
        // before encoding.
        return ExportResult(exportBatch)
    }

    /**
     * Shared by all instances and independent of any database, so file names can be built without
     * an exporter.
     */
    companion object {
        /**
         * Produces names made of the quoted literal prefix, then a four-digit year, month and day,
         * a dash, and the 24-hour hour and minute, followed by the quoted .json suffix. Locale.US
         * keeps the digits ASCII whatever the device locale is. The pattern has no zone, so
         * formatting a bare Instant with it throws. Callers must pass a value that carries date
         * and time fields, such as a ZonedDateTime, or use withZone first.
         */
        val fileNameFormat: DateTimeFormatter = DateTimeFormatter.ofPattern(
            "'wordcollect-backup-'yyyyMMdd-HHmm'.json'",
            Locale.US,
        )
    }
}
