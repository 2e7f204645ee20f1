package unnamed;

/**
 * The layout direction under the name some layout code holds it in; every value is a
 * LayoutDirection, which implements this.
 */
public interface DirectionMode {
    LayoutDirection Ltr = LayoutDirection.Ltr;
    LayoutDirection Rtl = LayoutDirection.Rtl;
}
