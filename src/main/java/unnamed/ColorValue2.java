package unnamed;

/** A font weight under the name the import screen reads the bold and medium weights by; see FontWeight. */
public final class ColorValue2 extends FontWeight {
    public static final ColorValue2 bold = new ColorValue2(700);
    public static final ColorValue2 medium = new ColorValue2(500);
    public static final ColorValue2 mediumWeight = medium;
    /** The semibold weight of card titles, badges and highlighted words. */
    public static final ColorValue2 titleWeight = new ColorValue2(600);
    public static final ColorValue2 badgeWeight = titleWeight;
    public static final ColorValue2 highlightWeight = titleWeight;
    /** The bold weight of the review end sheet's title (as FontWeights.EMPHASIS). */
    public static final ColorValue2 EMPHASIS = new ColorValue2(700);

    public ColorValue2(int weight) {
        super(weight);
    }
}
