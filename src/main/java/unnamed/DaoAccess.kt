package unnamed

import app.ciji.data.db.AppDatabase

// The newer stores over the app database, under the names their callers reach them by. They keep
// no state of their own, so each call may build a fresh one.

fun AppDatabase.wordContextRepository(): WordContextRepository = WordContextRepository(this)

fun AppDatabase.wordContextDao(): WordContextRepository = WordContextRepository(this)

fun AppDatabase.topicMembershipDao(): TopicMembershipDao = TopicMembershipDao(this)

fun AppDatabase.importedPacksRepository(): ImportedPacksRepository = ImportedPacksRepository(this)

fun AppDatabase.packInstallDao(): ImportedPacksRepository = ImportedPacksRepository(this)

/** The collections with these ids (the store runs its block with the caller's continuation). */
@Suppress("UNCHECKED_CAST")
suspend fun WordCollectionRepository.findCollectionsByIds(ids: Collection<String>): List<WordCollection> =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { findCollectionsByIds(ids, Continuation2.of(it)) } as List<WordCollection>
