package unnamed;

/** rememberUpdatedState under the name the vision photo overlay calls it by; see StateFactory. */
public final class StateUtils {
    private StateUtils() {
    }

    public static StateHolder rememberUpdatedState(Object value, Composer composer) {
        return StateFactory.rememberUpdatedState(value, composer);
    }
}
