package unnamed;

/** The row/column weight element under the name the j21/p71 files make it by; see SizeKey. */
public final class qi1 extends SizeKey {
    public qi1(float weight, boolean fill) {
        super(weight, fill);
    }
}
