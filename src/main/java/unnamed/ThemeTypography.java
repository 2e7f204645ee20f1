package unnamed;

/** The theme's typography under the name some screens read it by; see TypeScale. */
public class ThemeTypography extends TypographyHolder {
    public ThemeTypography(TextStyle2[] styles) {
        super(styles);
    }
}
