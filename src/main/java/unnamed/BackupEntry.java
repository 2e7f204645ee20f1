package unnamed;

/**
 * What the backup import screen hands a chosen file to: the importer of backups
 * ({@link WordImporter}), under the name the screen gives it.
 */
public interface BackupEntry {
}
