package unnamed;

/** The row/column weight element under the name the source sheet makes it by; see SizeKey. */
public final class Weight extends SizeKey {
    public Weight(float weight, boolean fill) {
        super(weight, fill);
    }
}
