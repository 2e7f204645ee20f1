package unnamed;

/** The theme's typography as the j21 files read it (see TypeScale); DEFAULT is the Material type scale. */
public final class hd4 extends o24 {
    public static final hd4 DEFAULT = new hd4(defaultStyles());

    public hd4(TextStyle2[] styles) {
        super(styles);
    }
}
