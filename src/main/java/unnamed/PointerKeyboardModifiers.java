/*
 * A value object around one packed modifier int. Instances are equal when the ints match, hash as
 * that int, and print as PointerKeyboardModifiers(packedValue=N).
 */
package unnamed;

public final class PointerKeyboardModifiers {
    public final int packedValue;

    public PointerKeyboardModifiers(int packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public final boolean equals(Object o) {
        // null and other types fall through to false.
        if (o instanceof PointerKeyboardModifiers) {
            int other = ((PointerKeyboardModifiers) o).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return DataClassHelper.wrapInt(packedValue, "PointerKeyboardModifiers(packedValue=", ")");
    }
}
