/*
 * Immutable boolean wrapper whose equality, hash and text form depend only on the flag.
 */
package unnamed;

public final class Enabled implements ToggleState {

    public final boolean on;

    public Enabled(boolean on) {
        this.on = on;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Enabled)) {
            return false;
        }
        Enabled enabledType = (Enabled) object;
        return this.on == enabledType.on;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.on);
    }

    @Override
    public final String toString() {
        return "Enabled(on=" + this.on + ')';
    }
}
