package unnamed;

/** The theme's typography under the name some screens read it by; see TypeScale. */
public class TypographyHolder extends AppTypography {
    public TypographyHolder(TextStyle2[] styles) {
        super(styles);
    }
}
