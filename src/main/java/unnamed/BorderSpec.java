package unnamed;

/**
 * A spaced arrangement (spacedBy) under the name some screens make it by: children spacing dp
 * apart, mirrored in right-to-left layouts when reversed is set, the group placed by alignment.
 */
public final class BorderSpec extends SpacedAlignedArrangement {
    public BorderSpec(float spacing, boolean reversed, HorizontalAlign alignment) {
        super(spacing, reversed, alignment);
    }
}
