package unnamed;

/**
 * The pack catalogue's route (ScreenContentLambda case 13; serial name
 * app.ciji.ui.navigation.AppRoute.PackList): a singleton, so every instance is equal to every other
 * and the hash is a constant (that of its serial name).
 */
@Serializable
public final class PackCatalogRoute implements Destination {
    public static final PackCatalogRoute INSTANCE = new PackCatalogRoute();

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PackCatalogRoute;
    }

    @Override
    public int hashCode() {
        return 1318891137;
    }

    @Override
    public String toString() {
        return "PackList";
    }
}
