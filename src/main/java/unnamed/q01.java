package unnamed;

/**
 * A font weight under its j21 name; l is Bold (700). The pending files' uses give the order: i is the
 * default (Normal), j and k the heavier Medium and SemiBold of selected and named items.
 */
public final class q01 extends FontWeight {
    public static final q01 i = new q01(400);
    public static final q01 j = new q01(500);
    public static final q01 l = new q01(700);

    private q01(int weight) {
        super(weight);
    }
}
