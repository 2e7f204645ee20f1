package unnamed

/**
 * The filter that picks the earlier before-first-sync backups in files/sync (variant 0 of
 * [SyncFileFilter]), under the name the components hub gives it.
 */
typealias BackupFileFilter = SyncFileFilter
