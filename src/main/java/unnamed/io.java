package unnamed;

/** The spaced arrangement as the j21 files make it; see SpacedAlignedArrangement. */
public final class io extends SpacedAlignedArrangement {
    public io(float spacing, boolean reversed, HorizontalAlign alignment) {
        super(spacing, reversed, alignment);
    }
}
