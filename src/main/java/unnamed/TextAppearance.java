package unnamed;

/**
 * A text style under the name some screens hold it in; every text style is a TextStyle2, which
 * extends this.
 */
public abstract class TextAppearance extends TextStyle {
}
