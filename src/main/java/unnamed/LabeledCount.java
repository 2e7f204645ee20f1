/*
 * Holds a label, a count and an enabled flag in final fields; a null label throws
 * NullPointerException in the constructor.
 */
package unnamed;

public final class LabeledCount {
    public final String label;
    public final int count;
    public final boolean enabled;

    public LabeledCount(final String label, final int count, final boolean enabled) {
        label.getClass();
        this.label = label;
        this.count = count;
        this.enabled = enabled;
    }
}
