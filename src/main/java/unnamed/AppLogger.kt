package unnamed

/** The log under the name the import worker and the topic feed index write to. */
typealias AppLogger = AppLog
