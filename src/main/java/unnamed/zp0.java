package unnamed;

/** Collection constants as the j21 files read them: e is the empty list. */
public final class zp0 {
    public static final EmptyList e = EmptyList.INSTANCE;

    private zp0() {
    }
}
