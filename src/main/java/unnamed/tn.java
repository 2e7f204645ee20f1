package unnamed;

/** A spaced arrangement as the p71 files build it: spacing in dp, reversed, and where the group goes. */
public final class tn extends SpacedAlignedArrangement {
    public tn(float spacing, boolean reversed, vf alignment) {
        super(spacing, reversed, alignment);
    }
}
