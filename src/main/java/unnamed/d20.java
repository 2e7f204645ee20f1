package unnamed;

/**
 * The colour scheme as the j21 files make and read it (see MaterialColors): the constructor takes
 * the 48 roles in order.
 */
public final class d20 extends ColorScheme {
    public d20(long... roles) {
        super(roles);
    }
}
