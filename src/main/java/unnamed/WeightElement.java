package unnamed;

/** The row/column weight element under the name some screens make it by; see SizeKey. */
public final class WeightElement extends SizeKey {
    public WeightElement(float weight, boolean fill) {
        super(weight, fill);
    }
}
