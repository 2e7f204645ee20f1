package unnamed;

/**
 * The backup import screen's route (serial name app.ciji.ui.navigation.AppRoute.BackupImport): a
 * singleton, so every instance is equal to every other and the hash is a constant (that of its
 * serial name).
 */
@Serializable
public final class BackupImportRoute implements Destination {
    public static final BackupImportRoute INSTANCE = new BackupImportRoute();

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BackupImportRoute;
    }

    @Override
    public int hashCode() {
        return -1652903119;
    }

    @Override
    public String toString() {
        return "BackupImport";
    }
}
