/*
 * Pairs a prefetch request with its direction; the int flag maps to true for any nonzero value.
 */
package unnamed;

public final class PrefetchEntry {
    public final boolean forward;
    public final PrefetchRequest request;

    public PrefetchEntry(int forward, PrefetchRequest request) {
        this.forward = forward != 0;
        this.request = request;
    }
}
