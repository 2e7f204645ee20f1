package unnamed;

/**
 * The account screen's route (serial name app.ciji.ui.navigation.AppRoute.Account): a singleton,
 * so every instance is equal to every other and the hash is a constant (that of its serial name).
 */
@Serializable
public final class AccountRoute implements Destination {
    public static final AccountRoute INSTANCE = new AccountRoute();

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AccountRoute;
    }

    @Override
    public int hashCode() {
        return -1020428093;
    }

    @Override
    public String toString() {
        return "Account";
    }
}
