package unnamed;

/** The accessibility role of a clickable as the j21 files give it (Role: 0 button, 1 checkbox, ...; see AccessibilityRole). */
public class jv2 {
    public final int value;

    public jv2(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof jv2 && other.getClass() == getClass() && ((jv2) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
