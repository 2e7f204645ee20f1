package unnamed;

/** A font weight under the name the import screen reads the bold and medium weights by; see FontWeight. */
public final class ColorValue2 extends FontWeight {
    public static final ColorValue2 bold = new ColorValue2(700);
    public static final ColorValue2 medium = new ColorValue2(500);
    public static final ColorValue2 mediumWeight = medium;

    public ColorValue2(int weight) {
        super(weight);
    }
}
