package unnamed;

/**
 * What a disposable effect hands back: {@link #run} undoes the effect when it leaves the
 * composition. {@link #release} is the same under the name some callers use.
 */
public interface Releasable {
    default void run() {
    }

    default void release() {
        run();
    }
}
