/*
 * A ResultValue pairing a timeout with an enabled flag, both set at construction.
 */
package unnamed;

public final class TimedValue extends ResultValue {
    public final long timeout;

    public final boolean enabled;

    public TimedValue(long timeout, boolean enabled) {
        this.timeout = timeout;
        this.enabled = enabled;
    }
}
