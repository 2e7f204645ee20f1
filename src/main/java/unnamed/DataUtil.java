package unnamed;

/** Static helpers the program reaches under this name; here, the flow of a query over the database. */
public final class DataUtil {
    private DataUtil() {
    }

    /** The answer of block over the database (or its tracker), read again after each write to one of the tables. */
    public static QueryFlow observeTables(Object database, String[] tables, Object block) {
        return QueryFlow.createFlow(database, tables, block);
    }

    /**
     * Keeps only the newest version's copy of the database in the backup folder (the file
     * {@code <name>.v<version>} with its -wal and -shm files) and deletes the copies of older
     * versions, which the newer copy supersedes.
     */
    public static void pruneOldBackups(java.io.File backupDir, String databaseName) {
        java.io.File[] files = backupDir.listFiles();
        if (files == null) {
            return;
        }
        String prefix = databaseName + ".v";
        int newest = -1;
        for (java.io.File file : files) {
            int version = backupVersion(file.getName(), prefix);
            newest = Math.max(newest, version);
        }
        for (java.io.File file : files) {
            int version = backupVersion(file.getName(), prefix);
            if (version >= 0 && version < newest) {
                file.delete();
            }
        }
    }

    /** The version in a backup file's name, or -1 when the name is not a backup of the database. */
    private static int backupVersion(String fileName, String prefix) {
        if (!fileName.startsWith(prefix)) {
            return -1;
        }
        int end = prefix.length();
        while (end < fileName.length() && Character.isDigit(fileName.charAt(end))) {
            end++;
        }
        return end == prefix.length() ? -1 : Integer.parseInt(fileName.substring(prefix.length(), end));
    }
}
