package unnamed;

/** Makes the value a provider gives a composition local. */
public final class ValueProviders {
    private ValueProviders() {
    }

    /** {@code local provides value}. */
    public static el2 provide(Object value, LocalKey local) {
        return local.provides(value);
    }
}
