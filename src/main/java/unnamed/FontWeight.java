/*
 * Wraps one int weight that is range-checked at construction and offers W100 to W900 plus named
 * aliases. Equality, hashing and ordering all use only the weight, so separately built instances
 * of one value act as the same key.
 */
package unnamed;

/** The thickness of a font's strokes, from 1 to 1000 (400 normal, 700 bold). */
public class FontWeight extends FontWeights implements Comparable<FontWeight> {
    public static final FontWeight W100 = new FontWeight(100);
    public static final FontWeight W200 = new FontWeight(200);
    public static final FontWeight W300 = new FontWeight(300);
    public static final FontWeight W400 = new FontWeight(400);
    public static final FontWeight W500 = new FontWeight(500);
    public static final FontWeight W600 = new FontWeight(600);
    public static final FontWeight W700 = new FontWeight(700);
    public static final FontWeight W800 = new FontWeight(800);
    public static final FontWeight W900 = new FontWeight(900);
    /**
     * The aliases reuse the same instances, so Normal == W400 holds by reference.
     */
    public static final FontWeight Normal = W400;
    public static final FontWeight Medium = W500;
    public static final FontWeight SemiBold = W600;
    public static final FontWeight Bold = W700;

    public final int weight;

    public FontWeight(int weight) {
        // Both ends are inclusive: 1 and 1000 pass, while 0 or 1001 reach Preconditions.check with
        // the value in the message.
        if (weight < 1 || weight > 1000) {
            Preconditions.check("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.weight = weight;
    }

    @Override
    public final int compareTo(FontWeight other) {
        // Returns 0 exactly when equals is true, so sorted sets agree with hash sets.
        return Integer.compare(this.weight, other.weight);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof FontWeight && ((FontWeight) other).weight == this.weight;
    }

    @Override
    public final int hashCode() {
        // The weight itself, so Bold hashes to 700.
        return this.weight;
    }

    @Override
    public final String toString() {
        return "FontWeight(weight=" + this.weight + ")";
    }

    /** A text size of value sp (Units.sp), under the name the review end sheet makes its title size by. */
    public static long sp(int value) {
        return Units.sp(value);
    }
}
