/*
 * Resolves a font weight and italic flag to a variant of the platform's default typeface.
 */
package unnamed;

import android.graphics.Typeface;

/** The platform's default font family; see FontFamilies. */
public final class DefaultFontFamily extends FontFamily {
    @Override
    public Typeface typeface(FontWeight weight, boolean italic) {
        // styleOf folds the weight and italic flag into the one style value that Typeface.create
        // takes.
        return Typeface.create(Typeface.DEFAULT, styleOf(weight, italic));
    }

    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
