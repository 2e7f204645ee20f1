package unnamed;

/**
 * The sync settings screen's route (serial name app.ciji.ui.navigation.AppRoute.Sync): a
 * singleton, so every instance is equal to every other and the hash is a constant (that of its
 * serial name).
 */
@Serializable
public final class SyncRoute implements Destination {
    public static final SyncRoute INSTANCE = new SyncRoute();

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SyncRoute;
    }

    @Override
    public int hashCode() {
        return 1819515845;
    }

    @Override
    public String toString() {
        return "Sync";
    }
}
