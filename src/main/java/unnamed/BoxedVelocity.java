package unnamed;

/**
 * A fling velocity (x and y floats packed in one long, x in the high 32 bits) boxed as the result
 * of a suspend call: the nested-scroll defaults (DefaultCallbacks) answer zero with it.
 */
public final class BoxedVelocity {
    public final long packedValue;

    public BoxedVelocity(long packedValue) {
        this.packedValue = packedValue;
    }
}
