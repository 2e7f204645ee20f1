package unnamed;

/** The failures of state machines and closed whens, under the name their callers throw them by. */
public final class Logger2 {
    private Logger2() {
    }

    /** Throws IllegalStateException with the message (a coroutine resumed in a state it cannot be in). */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws Kotlin's NoWhenBranchMatchedException (a when over a closed set met none of its kinds). */
    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Throws NoSuchElementException (an iterator read past its end). */
    public static void failNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
