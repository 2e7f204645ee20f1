package unnamed;

/** The type of the program's unit value under its short name; y34.a is {@link UnitValue#INSTANCE}. */
public interface y34 {
    UnitValue a = UnitValue.INSTANCE;
}
