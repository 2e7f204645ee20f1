package unnamed;

/** The theme's colour scheme under the name some screens read it by; see MaterialColors. */
public class ColorSet extends ColorPalette {
    public ColorSet(long[] roles) {
        super(roles);
    }
}
