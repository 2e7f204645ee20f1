/*
 * Holds a font family together with its regular and bold typefaces, with no logic of its own.
 */
package unnamed;

import android.graphics.Typeface;

public class TypefaceSet {
    public final FontFamily family;
    public final Typeface regular;
    public final Typeface bold;

    public TypefaceSet(FontFamily fontFamily, Typeface typeface, Typeface typeface2) {
        this.family = fontFamily;
        this.regular = typeface;
        this.bold = typeface2;
    }
}
