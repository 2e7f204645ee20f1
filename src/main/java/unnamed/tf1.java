package unnamed;

/** Argument checks under a short name (Kotlin's require). */
public final class tf1 {
    private tf1() {
    }

    /** A failed require: throws IllegalArgumentException with the message. */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
