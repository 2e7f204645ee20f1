package unnamed;

/**
 * The backup screen's route (serial name app.ciji.ui.navigation.AppRoute.Backup). Unlike the other
 * screens it is a class with its own serializer, not a singleton; no caller reads a field of it,
 * so it carries none: any two are equal, with a constant hash (that of its serial name).
 */
@Serializable
public final class BackupRoute implements Destination {
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof BackupRoute;
    }

    @Override
    public int hashCode() {
        return -6138772;
    }

    @Override
    public String toString() {
        return "Backup()";
    }
}
