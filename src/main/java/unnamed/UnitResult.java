package unnamed;

/** The type of the program's unit value under another name; UnitResult.INSTANCE is {@link UnitValue#INSTANCE}. */
public interface UnitResult extends Unit {
    UnitValue INSTANCE = UnitValue.INSTANCE;
}
