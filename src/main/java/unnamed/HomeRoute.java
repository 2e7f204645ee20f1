package unnamed;

/**
 * The home screen's route (serial name app.ciji.ui.navigation.AppRoute.Home): a singleton, so
 * every instance is equal to every other and the hash is a constant (that of its serial name).
 */
@Serializable
public final class HomeRoute implements Destination {
    public static final HomeRoute INSTANCE = new HomeRoute();

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof HomeRoute;
    }

    @Override
    public int hashCode() {
        return 1819178505;
    }

    @Override
    public String toString() {
        return "Home";
    }
}
