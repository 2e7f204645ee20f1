package unnamed;

/**
 * The program's one unit value: what a function that yields nothing returns. The program names it
 * UnitValue.INSTANCE, Unit.INSTANCE, Unit.a, y34.a and VoidResult.INSTANCE; those types are
 * interfaces that this class implements and whose constants hold this one instance, so identity
 * comparisons between them hold. (Kotlin's own kotlin.Unit is a final object and cannot join them;
 * Kotlin code keeps using it.)
 */
public final class UnitValue implements VoidResult, UnitResult, ResultBox, re4 {
    public static final UnitValue INSTANCE = new UnitValue();
    public static final UnitValue value = INSTANCE;

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
