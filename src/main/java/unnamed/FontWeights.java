package unnamed;

/**
 * Font weights under the name some screens hold and read them by; every weight is a FontWeight,
 * which extends this.
 */
public abstract class FontWeights extends WeightValue {
    /** The normal weight's value. */
    public static final int defaultWeight = 400;
    public static final FontWeight medium = new FontWeight(500);
    public static final FontWeight MEDIUM = medium;
    public static final FontWeight semiBold = new FontWeight(600);
    /** The weight that marks the words of a context in its sentence. */
    public static final FontWeight EMPHASIS = new FontWeight(700);
}
