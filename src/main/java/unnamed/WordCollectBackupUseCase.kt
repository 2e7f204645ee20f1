package unnamed

/** The backup exporter (kind 17 of [DependencyFactory]) under the name the hub gives it. */
typealias WordCollectBackupUseCase = BackupExporter
