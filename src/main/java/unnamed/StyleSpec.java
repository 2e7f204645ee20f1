package unnamed;

/**
 * A text style under the name the typography table (ColorTokens) returns it by; every text style
 * is a TextStyle2, which extends this through TextAppearance.
 */
public abstract class StyleSpec {
}
