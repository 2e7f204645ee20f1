package unnamed;

/**
 * The text a {@link TextFieldValue} holds (its plain characters in {@link #value}). It stands
 * beside {@link StyledText}, the styled text that the text composables draw.
 */
public final class AnnotatedString implements CharSequence {
    public final String value;

    public AnnotatedString(String value) {
        value.getClass();
        this.value = value;
    }

    @Override
    public int length() {
        return this.value.length();
    }

    @Override
    public char charAt(int index) {
        return this.value.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new AnnotatedString(this.value.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AnnotatedString && this.value.equals(((AnnotatedString) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value;
    }
}
