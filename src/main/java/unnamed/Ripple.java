package unnamed;

/** The semantic role a clickable announces (0 button, as the icon tiles pass it). */
public final class Ripple {
    public final int role;

    public Ripple(int role) {
        this.role = role;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Ripple && ((Ripple) other).role == this.role;
    }

    @Override
    public int hashCode() {
        return this.role;
    }
}
