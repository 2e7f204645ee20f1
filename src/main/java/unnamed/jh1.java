package unnamed;

/**
 * The layout direction as the j21 files hold it; every value is a LayoutDirection, which
 * implements this (jh1.Ltr and jh1.Rtl are its two values).
 */
public interface jh1 extends DirectionMode {
}
