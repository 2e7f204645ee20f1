package unnamed;

/** The type half of a packed text unit, under the name DensityConverter compares it by. */
public final class UnitTypes {
    private UnitTypes() {
    }

    /** Whether two packed unit types are the same type. */
    public static boolean isEqual(long first, long second) {
        return TextUnitType.equalsPacked(first, second);
    }
}
