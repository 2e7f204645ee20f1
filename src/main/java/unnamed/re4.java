package unnamed;

/** The type of the program's unit value under its short name; re4.a is {@link UnitValue#INSTANCE}. */
public interface re4 extends Unit {
    UnitValue a = UnitValue.INSTANCE;
}
