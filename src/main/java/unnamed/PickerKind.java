/*
 * Wraps an int picker kind with value equality.
 */
package unnamed;

public final class PickerKind {
    public final int kind;

    public PickerKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PickerKind) {
            if (this.kind == ((PickerKind) obj).kind) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.kind);
    }

    @Override
    public final String toString() {
        // 0 prints Picker, 1 prints Input, and every other value prints Unknown.
        return this.kind == 0 ? "Picker" : this.kind == 1 ? "Input" : "Unknown";
    }
}
