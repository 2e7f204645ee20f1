package unnamed;

/**
 * The layout direction under the name the window and alignment code holds it in; every value is a
 * LayoutDirection, which implements this (Extras.Ltr and Extras.Rtl are its two values).
 */
public interface Extras extends DirectionMode {
}
