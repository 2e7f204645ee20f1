/*
 * Holds two preset text rendering modes, Static and Animated, each pairing a linearity code with
 * whether glyphs may sit at subpixel positions; instances compare by both values.
 */
package unnamed;

/** How text is rendered: Static snaps glyphs to pixels, Animated keeps them linear for motion. */
public final class TextMotion {
    public static final TextMotion Static = new TextMotion(1, false);
    public static final TextMotion Animated = new TextMotion(2, true);

    public final int linearity;
    public final boolean subpixelTextPositioning;

    public TextMotion(int linearity, boolean subpixelTextPositioning) {
        this.linearity = linearity;
        this.subpixelTextPositioning = subpixelTextPositioning;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextMotion)) {
            return false;
        }
        TextMotion motion = (TextMotion) other;
        return motion.linearity == this.linearity && motion.subpixelTextPositioning == this.subpixelTextPositioning;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal motions share a hash.
        return this.linearity * 31 + Boolean.hashCode(this.subpixelTextPositioning);
    }

    @Override
    public String toString() {
        // Compares by identity, so a separately built TextMotion(1, false) equals Static yet
        // prints "Invalid".
        return this == Static ? "TextMotion.Static" : this == Animated ? "TextMotion.Animated" : "Invalid";
    }
}
