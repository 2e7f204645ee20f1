package unnamed;

/** State checks that fail with an IllegalStateException (VectorImageBuilder's single use). */
public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
