package unnamed;

/** Shared constants of the scatter collections: the empty metadata group a new map starts from. */
public final class ScatterConstants {
    public static final long[] emptyGroup = {0x8080808080808080L};

    private ScatterConstants() {
    }
}
