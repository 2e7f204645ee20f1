/*
 * Builds a paragraph layout from generated lines and packs two of its measurements into one long.
 */
package unnamed;

public abstract class TextMeasurer {
    /**
     * Ten copies of "H".
     */
    public static final String sampleText = StringsKt.repeat("H", 10);

    // Packs the two measured values of a one-line layout into a single long
    public static long measureSize(
        TextStyle2 textStyle,
        Density density,
        FontResolver fontResolver
    ) {
        final gc layout = TextMeasurer.createLayout(textStyle, density, fontResolver, 1, false);
        // layout.a.b() goes in the high 32 bits and layout.f in the low 32 bits, each as raw int
        // bits; the 0xffffffffL mask stops the low half from sign-extending into the high half.
        return (long) FlagsUtil.toIntBits(layout.a.b()) << 32 | FlagsUtil.toIntBits(layout.f) & 0xffffffffL;
    }

    public static final gc createLayout(
            TextStyle2 textStyle,
            Density density,
            final FontResolver fontResolver,
            int maxLines,
            boolean flag
    ) {
        // Items from h92.Z(0, maxLines), each turned into text by ByteComparatorA, joined with
        // "\n".
        final String text = CollectionUtils.joinToString(h92.Z(0, maxLines), "\n", null, null, new ByteComparatorA((byte) 28), 30);
        EmptyItems empty;
        final kc paragraph = new kc(text, textStyle, empty = EmptyItems.INSTANCE, empty, fontResolver, density, flag);
        final long packed = LayoutConstraints.pack(0, 0, 0, 0, 15);
        return new gc(paragraph, maxLines, 1, packed);
     }
}
