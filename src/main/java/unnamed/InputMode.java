/*
 * Value wrapper around an int mode, equal and hashed by mode alone. toString maps 0 to Picker, 1
 * to Input, and any other value to Unknown.
 */
package unnamed;

public final class InputMode {
    public final int mode;

    public InputMode(final int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof InputMode && this.mode == ((InputMode)o).mode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mode);
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            default: {
                return "Unknown";
            }
            case 0: {
                return "Picker";
            }
            case 1: {
                return "Input";
            }
        }
    }
}
