package unnamed;

/**
 * What a serial descriptor describes: a primitive value (PrimitiveKind) or a structure
 * (PointerType: class, list, map, object). Formats choose how to write a value by its kind.
 */
public abstract class SerialKind {
    /**
     * The kind of the Base64 byte-array descriptor and of every other text value.
     */
    public static final PrimitiveKind STRING = PrimitiveKind.STRING;

    @Override
    public String toString() {
        String name = getClass().getSimpleName();
        return name.isEmpty() ? getClass().getName() : name;
    }
}
