/*
 * An abstract Runnable that carries a mutable delay and a repeating flag for its subclasses.
 */
package unnamed;

public abstract class TimedTask implements Runnable {
    public long delay;
    public boolean repeating;

    public TimedTask(long delay, boolean repeating) {
        this.delay = delay;
        this.repeating = repeating;
    }
}
