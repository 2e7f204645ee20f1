package unnamed;

/**
 * A pack text given as one string, the same for every language.
 */
public final class PlainText implements Localizable {
    public final String text;

    public PlainText(String text) {
        this.text = text;
    }
}
