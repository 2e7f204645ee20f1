package unnamed;

/** The type of the program's unit value; VoidResult.INSTANCE is {@link UnitValue#INSTANCE}. */
public interface VoidResult extends Unit {
    UnitValue INSTANCE = UnitValue.INSTANCE;
}
