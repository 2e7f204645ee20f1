package unnamed;

/** The spaced arrangement under the name some screens make it by; see SpacedAlignedArrangement. */
public final class SpacedArrangement extends SpacedAlignedArrangement {
    public SpacedArrangement(float spacing, boolean reversed, HorizontalAlign alignment) {
        super(spacing, reversed, alignment);
    }
}
