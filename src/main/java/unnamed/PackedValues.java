package unnamed;

/** Constants of packed values under the name some files read them by. Others add beside. */
public final class PackedValues {
    /** The default of a packed int value: 0. */
    public static final int DEFAULT = 0;

    private PackedValues() {
    }
}
