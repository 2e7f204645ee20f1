package unnamed;

/**
 * What a row or column child leaves for its parent: its weight (under the name lineSpacing) and
 * whether it fills the space its weight gives it (includePadding).
 */
public final class TextStyleAttributes {
    public float lineSpacing;
    public boolean includePadding = true;
}
