/*
 * Holds one Thread fixed at construction and returns it from the ds0 override O.
 */
package unnamed;

public final class ThreadHolder extends ds0 {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread O() {
        return this.thread;
    }
}
