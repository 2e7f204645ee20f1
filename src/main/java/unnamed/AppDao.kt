package unnamed

/**
 * The topic feed index under the name the stores hold it by (ContextRepository's markStore,
 * PackSyncService's contextStore); DependencyFactory hands the same service to ContextRepository.
 */
typealias AppDao = TopicFeedIndexService

/** Rebuilds the feed entries of the given word contexts after their words changed. */
suspend fun TopicFeedIndexService.deleteMarks(contextIds: Set<String>) = rebuildTopicFeed(contextIds)

/** Rebuilds every feed entry (after a pack import or removal). */
suspend fun TopicFeedIndexService.refresh() = rebuildAll()
