/*
 * Reduces an int flag to a boolean, true for any nonzero value, and keeps a ResultRecord alongside
 * it.
 */
package unnamed;

public final class Flags {
    public final boolean enabled;
    public final ResultRecord target;

    public Flags(int flags, ResultRecord target) {
        this.enabled = flags != 0;
        this.target = target;
    }
}
