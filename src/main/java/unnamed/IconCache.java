package unnamed;

/** Vector icons built once on first use and kept (the date picker's month arrows). */
public final class IconCache {
    public static VectorIcon keyboardArrowLeft;
    public static VectorIcon keyboardArrowRight;

    private IconCache() {
    }
}
