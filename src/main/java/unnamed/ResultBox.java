package unnamed;

/** The type of the program's unit value under another name; ResultBox.INSTANCE is {@link UnitValue#INSTANCE}. */
public interface ResultBox extends Unit {
    UnitValue INSTANCE = UnitValue.INSTANCE;
}
