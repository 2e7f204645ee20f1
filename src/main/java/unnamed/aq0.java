package unnamed;

/** The empty map under its short name (BoxMeasurePolicy); see EmptyMap. */
public final class aq0 extends EmptyMap {
    public static final aq0 e = new aq0();

    private aq0() {
    }
}
