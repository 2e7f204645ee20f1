package unnamed;

/** The theme's typography under the name some screens read it by; see TypeScale. */
public class AppTypography extends TypeScale {
    public AppTypography(TextStyle2[] styles) {
        super(styles);
    }
}
