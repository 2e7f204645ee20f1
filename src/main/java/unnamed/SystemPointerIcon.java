/*
 * Wraps a platform pointer icon type as a value: two instances are equal exactly when their type
 * ints match, and hashCode hashes just that int, so equal icons hash alike.
 */
package unnamed;

/** A system pointer icon by its platform type (android.view.PointerIcon.TYPE_...). */
public final class SystemPointerIcon implements PointerIconType {
    public final int type;

    public SystemPointerIcon(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SystemPointerIcon && ((SystemPointerIcon) other).type == this.type;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.type);
    }

    @Override
    public String toString() {
        return "AndroidPointerIcon(type=" + this.type + ")";
    }
}
