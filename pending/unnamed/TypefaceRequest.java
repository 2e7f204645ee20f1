/*
 * An immutable request key made of a font family, weight, style code and synthesis code, compared
 * and hashed by value, with a readable toString that names the style and synthesis codes.
 */
package unnamed;

public final class TypefaceRequest {
    public final FontFamilyRef fontFamily;
    public final FontWeightValue fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;

    public TypefaceRequest(FontFamilyRef fontFamily, FontWeightValue fontWeight, int fontStyle, int fontSynthesis) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Compares family and weight through ObjectsUtil.areEqual, and style and synthesis as
            // plain ints.
            return (other instanceof TypefaceRequest) && ObjectsUtil.areEqual(this.fontFamily, ((TypefaceRequest) other).fontFamily) && ObjectsUtil.areEqual(this.fontWeight, ((TypefaceRequest) other).fontWeight) && this.fontStyle == ((TypefaceRequest) other).fontStyle && this.fontSynthesis == ((TypefaceRequest) other).fontSynthesis;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        FontFamilyRef fontFamilyRef = this.fontFamily;
        // A null family hashes as 0. fontWeight is dereferenced for its value, so it has to be
        // non-null.
        return HashUtil.combine(this.fontSynthesis, HashUtil.combine(this.fontStyle, (((fontFamilyRef != null ? fontFamilyRef.hashCode() : 0) * 31) + this.fontWeight.value) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String style;
        // Style 0 prints as Normal and 1 as Italic. Any other code prints as Invalid.
        int i = this.fontStyle;
        String str = "Invalid";
        if (i == 0) {
            style = i == 0 ? "Normal" : "Invalid";
        } else {
            style = i == 1 ? "Italic" : "Invalid";
        }
        int i2 = this.fontSynthesis;
        // Synthesis 0, 1, 2 and 65535 print as None, Weight, Style and All. Other codes keep
        // Invalid.
        if (i2 == 0) {
            str = "None";
        } else if (i2 == 1) {
            str = "Weight";
        } else if (i2 == 2) {
            str = "Style";
        } else if (i2 == 65535) {
            str = "All";
        }
        // resourceLoaderCacheKey is always printed as null. No field backs it.
        return StringConcat.finish(new StringBuilder("TypefaceRequest(fontFamily=").append(this.fontFamily).append(", fontWeight=").append(this.fontWeight)
                .append(", fontStyle="), style, ", fontSynthesis=", str, ", resourceLoaderCacheKey=null)");
    }
}
