package unnamed;

/** A text alignment under the name some screens make it by; see Wrapper2. */
public final class TextAlignValue extends Wrapper2 {
    public TextAlignValue(int value) {
        super(value);
    }
}
