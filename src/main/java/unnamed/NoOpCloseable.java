/*
 * An AutoCloseable whose close does nothing; the shared EMPTY instance can go wherever a closeable
 * is required but nothing needs releasing.
 */
package unnamed;

public final class NoOpCloseable implements AutoCloseable {
    public static final NoOpCloseable EMPTY;

    static {
        EMPTY = new NoOpCloseable();
    }

    @Override  // java.lang.AutoCloseable
    public void close() {
    }
}
