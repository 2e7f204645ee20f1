/*
 * Builds constraints whose height follows a requested line count. The constructor merges the text
 * style with the first argument once. The first computeOffset call measures a one-line and a
 * two-line sample paragraph and caches them in intercept and slope, and every later call reuses
 * those two numbers.
 */
package unnamed;

public final class IntrinsicsCalculator {
    public static IntrinsicsCalculator sharedInstance;
    public final Extras density;
    public final TextStyle2 textStyle;
    public final ri0 paragraphStyle;
    public final FontResolver fontFamilyResolver;
    public final TextStyle2 mergedStyle;
    /**
     * NaN until the first computeOffset call; after that, the two-line sample height minus the
     * one-line sample height.
     */
    public float slope;
    public float intercept;

    public IntrinsicsCalculator(Extras extras, TextStyle2 textStyle2, ri0 paragraphStyle, FontResolver fontResolver) {
        this.density = extras;
        this.textStyle = textStyle2;
        this.paragraphStyle = paragraphStyle;
        this.fontFamilyResolver = fontResolver;
        this.mergedStyle = AppHelpersKt.mergeTextStyle(textStyle2, extras);
        this.slope = Float.NaN;
        this.intercept = Float.NaN;
    }

    public final long computeOffset(int lines, long minHeight) {
        int height;
        float f = this.intercept;
        float f2 = this.slope;
        // Height of one line and the extra height per further line, measured once
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            String sample = SampleTexts.singleLine;
            ParagraphSpec oneLineSpec = new ParagraphSpec(sample, this.mergedStyle, zp0.e, zp0.e, this.fontFamilyResolver, this.paragraphStyle, false);
            long b = ConstraintsFactory.createDefault(0, 0, 0, 0, 15);
            MeasuredParagraph oneLine = new MeasuredParagraph(oneLineSpec, 1, 1, b);
            ParagraphSpec twoLineSpec = new ParagraphSpec(SampleTexts.twoLines, this.mergedStyle, zp0.e, zp0.e, this.fontFamilyResolver, this.paragraphStyle, true);
            long b2 = ConstraintsFactory.createDefault(0, 0, 0, 0, 15);
            MeasuredParagraph twoLines = new MeasuredParagraph(twoLineSpec, 2, 1, b2);
            f = oneLine.height;
            f2 = twoLines.height - f;
            this.intercept = f;
            this.slope = f2;
        }
        if (lines != 1) {
            height = Math.round((f2 * (lines - 1)) + f);
            if (height < 0) {
                height = 0;
            }
            int maxHeight = BitUtil.maxHeight(minHeight);
            if (height > maxHeight) {
                height = maxHeight;
            }
        } else {
            // A single line keeps the incoming minimum height instead of the measured sample
            // height.
            height = BitUtil.minHeight(minHeight);
        }
        return ConstraintsFactory.create(BitUtil.minWidth(minHeight), BitUtil.maxWidth(minHeight), height, BitUtil.maxHeight(minHeight));
    }
}
