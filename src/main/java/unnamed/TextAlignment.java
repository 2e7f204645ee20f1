package unnamed;

/** A text alignment under the name some screens make it by; see Wrapper2. */
public final class TextAlignment extends Wrapper2 {
    public TextAlignment(int value) {
        super(value);
    }
}
