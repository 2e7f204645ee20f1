/*
 * Value type for a title string: equals and hashCode depend only on the text, which must be
 * non-null, and toString prints it as Title(text=...).
 */
package unnamed;

public final class TitleText implements TextSpec {
    public final String text;

    public TitleText(String text) {
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TitleText) {
                if (this.text.equals(((TitleText) other).text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return ComposeLayoutSetter.concat("Title(text=", this.text, ")");
    }
}
