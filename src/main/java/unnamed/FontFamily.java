package unnamed;

import android.graphics.Typeface;

/** A family of fonts that text is set in; typeface gives the Android typeface of one weight and slant. */
public abstract class FontFamily {
    public abstract Typeface typeface(FontWeight weight, boolean italic);

    /** The style bits of Typeface.create for a weight and slant (bold from 600 up). */
    protected static int styleOf(FontWeight weight, boolean italic) {
        boolean bold = weight != null && weight.weight >= 600;
        return bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : (italic ? Typeface.ITALIC : Typeface.NORMAL);
    }
}
