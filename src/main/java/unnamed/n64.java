package unnamed;

/**
 * A fling velocity (x and y floats packed in one long, x in the high 32 bits) boxed as the result
 * of a suspend call: the nested-scroll defaults (DefaultCallbacks) answer zero with it.
 */
public final class n64 {
    public final long packedValue;

    public n64(long packedValue) {
        this.packedValue = packedValue;
    }
}
