package unnamed;

/** The theme's colour scheme under the name some screens read it by; see MaterialColors. */
public class Palette extends MaterialColors {
    public Palette(long[] roles) {
        super(roles);
    }
}
