package unnamed;

/**
 * A pack text: one string for every language (PlainText) or a text per language
 * (LocalizedText); PackUtils.pickText chooses the one to show.
 */
public interface Localizable {
}
