package unnamed;

/**
 * The failures of state machines and closed whens, under the name their callers throw them by.
 * Constructed with a kind it is also a small function object of the motion and layout code:
 * kind 12 is the linear easing (MotionSpecs.defaultSpec), which hands the fraction back unchanged.
 */
public final class Logger2 implements Easing {
    public final byte kind;

    private Logger2() {
        this.kind = -1;
    }

    public Logger2(byte kind) {
        this.kind = kind;
    }

    @Override
    public float transform(float fraction) {
        return fraction;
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
