package unnamed;

/** The colour scheme under the name some screens read it by; see MaterialColors. */
public class ColorScheme extends TextColors {
    public ColorScheme(long[] roles) {
        super(roles);
    }
}
