package unnamed;

/** Throwers for failed checks: an argument that breaks a rule, or a state that should not be. */
public final class Preconditions {
    private Preconditions() {
    }

    /** A required argument condition failed. */
    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

}
