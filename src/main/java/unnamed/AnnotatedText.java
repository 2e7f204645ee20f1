/*
 * Wraps a text field value's string so that two wrappers compare and hash by their characters.
 */
package unnamed;

/** The text of a text field's value. */
public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }

    /**
     * Equal only to another AnnotatedText with the same characters, matching hashCode.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedText && ((AnnotatedText) other).text.equals(this.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }
}
