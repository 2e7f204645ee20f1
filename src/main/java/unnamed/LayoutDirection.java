package unnamed;

/** Direction in which a layout reads: left to right or right to left. */
public enum LayoutDirection implements DirectionMode, Extras, DirectionValue, jh1 {
    Ltr,
    Rtl
}
