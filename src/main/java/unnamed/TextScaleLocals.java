package unnamed;

/** The reading text style local (a ScaledTextStyle) under the name the card sections read it by; see ReaderLocals. */
public final class TextScaleLocals {
    public static final rn0 current = ReaderLocals.textStyle;

    private TextScaleLocals() {
    }
}
