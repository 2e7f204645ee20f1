package unnamed;

/** A text field's keyboard options as its input handler reads them: mask 16 marks a password field. */
public final class TextInputMode {
    public final long mask;

    public TextInputMode(long mask) {
        this.mask = mask;
    }
}
