package unnamed;

/**
 * A continuation under its short names: {@code e} is its context and {@code h} resumes it. Every
 * state machine of the program ({@link Continuation2}) is one, so a completion handed on as an o80
 * resumes like any other.
 */
public interface o80 {
    q90 e();

    void h(Object result);
}
