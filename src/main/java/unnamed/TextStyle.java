package unnamed;

import android.graphics.Typeface;

/**
 * A text style under the name two kinds of callers use. The reader's card layout (TextLayoutCache,
 * built by DashedDividers.rememberDividerStyle) makes it with its own values: the text size in
 * pixels, the style key (the font family name, part of the layout cache key), the regular and bold
 * typefaces (null for the system ones), the indent and the extra line spacing in pixels, and the
 * line height scale they came from. The screens' typography styles (TextStyle2) are TextStyles too
 * (through TextAppearance); they leave the reader's values at their defaults. Every text style
 * is a StyleSpec, the name the typography table (ColorTokens) returns styles by.
 */
public class TextStyle extends StyleSpec {
    public final float textSize;
    public final String styleKey;
    public final Typeface typeface;
    public final Typeface boldTypeface;
    public final float indent;
    public final float lineSpacingExtra;
    public final float heightScale;

    public TextStyle(float textSize, String styleKey, Typeface typeface, Typeface boldTypeface, float indent, float lineSpacingExtra,
            float heightScale) {
        this.textSize = textSize;
        this.styleKey = styleKey;
        this.typeface = typeface;
        this.boldTypeface = boldTypeface;
        this.indent = indent;
        this.lineSpacingExtra = lineSpacingExtra;
        this.heightScale = heightScale;
    }

    /** TextStyle2.copy for a typography style held under this name (ReviewEndSheet). */
    public static TextStyle2 copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing,
            Object textDecoration, long lineHeight, TextIndent textIndent, int lineBreak, int mask) {
        return TextStyle2.copy((TextStyle2) style, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, textIndent,
                lineBreak, mask);
    }

    /** A typography style: the reader's values stay at their defaults. */
    protected TextStyle() {
        this(0f, "system", null, null, 0f, 0f, 1f);
    }
}
