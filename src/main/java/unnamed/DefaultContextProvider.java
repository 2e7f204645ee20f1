package unnamed;

/**
 * Holds no state; use INSTANCE. f() always returns xp0.e.
 */
public final class DefaultContextProvider implements z90 {
    public static final DefaultContextProvider INSTANCE = new DefaultContextProvider();

    @Override
    public final q90 f() {
        return xp0.e;
    }
}
