package unnamed;

/** Throws for a broken argument rule, with the caller's message. */
public final class ha1 {
    private ha1() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
