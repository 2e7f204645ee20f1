package unnamed;

/**
 * The text of a field being edited, read as a CharSequence (the word-boundary step walks its code
 * points) and through its field {@link #text}.
 */
public final class TextBuffer implements CharSequence {
    public final CharSequence text;

    public TextBuffer(CharSequence text) {
        this.text = text;
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public char charAt(int index) {
        return this.text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return this.text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return this.text.toString();
    }
}
