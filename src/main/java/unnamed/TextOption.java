package unnamed;

/** A text alignment under the name some screens make it by; see Wrapper2. */
public final class TextOption extends Wrapper2 {
    public TextOption(int value) {
        super(value);
    }
}
