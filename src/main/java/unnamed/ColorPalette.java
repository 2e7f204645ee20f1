package unnamed;

/** The theme's colour scheme under the name some screens read it by; see MaterialColors. */
public class ColorPalette extends Palette {
    public ColorPalette(long[] roles) {
        super(roles);
    }
}
