/*
 * Builds a platform typeface from the family's name each time one is requested, with the style
 * that styleOf derives from the weight and italic flag; toString answers the description, not the
 * name.
 */
package unnamed;

import android.graphics.Typeface;

/** A font family the platform names (sans-serif, monospace); see FontFamilies. */
public final class GenericFontFamily extends FontFamily {
    public final String name;
    public final String description;

    public GenericFontFamily(String name, String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public Typeface typeface(FontWeight weight, boolean italic) {
        return Typeface.create(this.name, styleOf(weight, italic));
    }

    @Override
    public String toString() {
        return this.description;
    }
}
