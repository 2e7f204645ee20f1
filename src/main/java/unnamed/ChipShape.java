package unnamed;

/** A two-dimensional bias alignment under the name some screens make it by; see Alignment. */
public final class ChipShape extends Alignment {
    public ChipShape(float horizontalBias, float verticalBias) {
        super(horizontalBias, verticalBias);
    }
}
