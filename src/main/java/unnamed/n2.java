package unnamed;

/**
 * ActionTask2 under the name the j21 files make it by (VisionScreenKt's retry is its kind 18:
 * recognition state cleared, seam overrides emptied, retry count raised).
 */
public final class n2 extends ActionTask2 {
    /** Stores f as third, s as first and t as second, as ActionTask2's form with swapped. */
    public n2(Object f, Object s, Object t, byte tag, boolean swapped) {
        super(f, s, t, tag, swapped);
    }
}
