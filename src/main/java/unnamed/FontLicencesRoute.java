package unnamed;

/**
 * The font licences screen's route (serial name app.ciji.ui.navigation.AppRoute.FontLicences): a
 * singleton, so every instance is equal to every other and the hash is a constant (that of its
 * serial name).
 */
@Serializable
public final class FontLicencesRoute implements Destination {
    public static final FontLicencesRoute INSTANCE = new FontLicencesRoute();

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof FontLicencesRoute;
    }

    @Override
    public int hashCode() {
        return -1394396965;
    }

    @Override
    public String toString() {
        return "FontLicences";
    }
}
