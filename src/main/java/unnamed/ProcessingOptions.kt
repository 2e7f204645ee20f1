package unnamed

/**
 * The lemma matcher that the auto-lemma topic run reads (TopicLemmaProcessor keeps it behind a
 * lazy value; BackupImportWorker case 0 hands it to TopicLemmaTask): the lemma of a word form over
 * the bundled table (raw/en_lemmas), or null when the table has none.
 */
interface ProcessingOptions {
    fun lemma(text: String): String?
}

/** The name TopicLemmaProcessor casts the matcher to. */
typealias LemmaMatcher = ProcessingOptions
