package unnamed;

import android.graphics.Typeface;

/** A font file's family with its regular and bold typefaces, as the typeface cache builds it. */
public final class FontFamilyResult extends TypefaceSet {

    public FontFamilyResult(FontFamily family, Typeface regular, Typeface bold) {
        super(family, regular, bold);
    }
}
