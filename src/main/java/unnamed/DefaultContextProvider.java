package unnamed;

/**
 * Holds no state; use INSTANCE. f() always returns EmptyContext.e.
 */
public final class DefaultContextProvider implements z90 {
    public static final DefaultContextProvider INSTANCE = new DefaultContextProvider();

    @Override
    public final q90 f() {
        return EmptyContext.e;
    }
}
