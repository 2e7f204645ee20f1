package unnamed;

/** The row/column weight element under the name some screens make it by; see SizeKey. */
public final class LayoutWeight extends SizeKey {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
