package unnamed;

/** Checks under the name TextBuilderCombiner calls them by. */
public final class SharedConstants {
    private SharedConstants() {
    }

    /** Fails with a NullPointerException when the value is null. */
    public static void requireNonNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }
}
