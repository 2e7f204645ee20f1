package unnamed;

/** Throws for a broken argument rule, with the caller's message. */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
