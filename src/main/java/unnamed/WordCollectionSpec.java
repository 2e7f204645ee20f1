package unnamed;

/**
 * Marks a synced column whose value is a list of word collection ids kept as rows of
 * review_task_today_words rather than in the table itself ({@link Config#filter}); SqlRecordStore
 * reads and writes those rows for it.
 */
public final class WordCollectionSpec {
}
